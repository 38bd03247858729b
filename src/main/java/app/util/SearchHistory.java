/*
 * Keeps up to 20 recent search strings, newest first, as one preference value joined with "/".
 * Every change loads the list, edits it and saves the whole string back, so no copy is cached
 * between calls. An empty list is stored as an empty string and read back as null.
 */
package app.util;

import android.text.TextUtils;

import com.pelnetra.afng2004.net.util.SharePreferenceUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SearchHistory {
    //保存搜索记录的键
    private static final String SEARCH_HISTORY_KEY = "search_history";

    //把一条搜索记录放到最前面
    public static void addHistory(String history) {
        LinkedList<String> strings = loadHistory();
        if (strings == null) {
            strings = new LinkedList<>();
        }
        // Removing before addFirst moves a repeated search to the front instead of keeping two
        // copies; for example, [b, a] plus a becomes [a, b].
        strings.remove(history);
        strings.addFirst(history);
        saveHistory(strings);
    }

    public static String join(List<String> strings, String split) {
        String res = "";
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                res += strings.get(i) + split;
            }
        }
        // Strips the trailing separator: [a, b] with "/" builds "a/b/" and returns "a/b". Callers
        // must pass a non-empty list, which saveHistory ensures.
        return res.substring(0, res.length() - split.length());
    }

    public static void removeHistory(String history) {
        if(history == null || history.isEmpty() ){
            return;
        }
        LinkedList<String> strings = loadHistory();
        if (strings == null) {
            return;
        }
        strings.remove(history);
        saveHistory(strings);
    }

    /**
     * 取出所有搜索记录
     */
    public static LinkedList<String> loadHistory() {
        String text = (String) SharePreferenceUtils.get(SEARCH_HISTORY_KEY, "");
        if (!TextUtils.isEmpty(text)) {
            // FIXME 如果有分隔符的字符串是否能存进去？
            String[] contentStrings = split(text, "/");
            // A stored "/" alone splits into no entries, which is also reported as null.
            if (contentStrings.length > 0) {
                LinkedList<String> strings = new LinkedList<>();
                Collections.addAll(strings, contentStrings);
                return strings;
            }
        }
        return null;
    }

    public static void saveHistory(LinkedList<String> strings) {
        if (strings == null || strings.isEmpty()) {
            SharePreferenceUtils.put(SEARCH_HISTORY_KEY, "");
            return;
        }

        // Trims the oldest entries from the end of the passed list itself, so the caller's list
        // changes too.
        while (strings.size() > 20) {
            strings.removeLast();
        }

        SharePreferenceUtils.put(SEARCH_HISTORY_KEY, join(strings, "/"));
    }

    /**
     * The separator is treated as a regex; "/" has no special meaning, so it splits literally.
     */
    public static String[] split(String str, String regex) {
        return str.split(regex);
    }

}
