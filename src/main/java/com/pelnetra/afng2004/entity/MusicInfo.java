package com.pelnetra.afng2004.entity;

/**
 * One song found on the device. Songs sort by the first letter of their title, A to Z, with
 * titles that start with anything else after them.
 */
public class MusicInfo implements Comparable<MusicInfo> {
    private String name;
    private String singer;
    private String album;
    private String path;
    private String parentPath;
    private String firstLetter;

    @Override
    public int compareTo(MusicInfo other) {
        // Only firstLetter counts, so songs with the same letter compare as 0 even when they are
        // different objects. This order is not consistent with equals.
        return sortKey(firstLetter).compareTo(sortKey(other.firstLetter));
    }

    /** Letters keep their place; anything else sorts after "Z". */
    private static String sortKey(String letter) {
        // Only upper case counts as a letter here. "b", "1", null or an empty string all map to
        // "{", which sorts after every string starting with A to Z because '{' follows 'Z' in char
        // order.
        if (letter != null && letter.length() > 0 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z') {
            return letter;
        }
        return "{";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
