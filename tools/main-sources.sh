#!/bin/sh
# Links every file of src/main/java (.java and .kt) into target/main-sources, which the pom makes
# the main source directory for javac and kotlinc, leaving out the files that the pom's
# build.excludes names (comma-separated paths relative to src/main/java).
# Usage: main-sources.sh <project basedir> <out dir> <excludes>
set -eu
base=$1
out=$2
excludes=,$(printf "%s" "$3" | tr -d " \n\t\r"),
rm -rf "$out" && mkdir -p "$out"
(cd "$base/src/main/java" && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' | while IFS= read -r f; do
  case "$excludes" in *",$f,"*) continue ;; esac
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$out/$f"
done
