package app.util;

import java.util.List;

public class StringUtils {

    /**
     * @param list  数组
     * @param delim 分隔符
     * @return 拼装好的字符串
     */
    public static String join(List<String> list, String delim) {
        // Null or empty lists give "". Null elements are appended as "null".
        String str = "";

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                str = str + list.get(i) + delim;
            }
        }

        if (str.isEmpty()) {
            return str;
        }

        // This drops the trailing delimiter added after the last element. The result can still be
        // "" when every element is "" and the delimiter is "".
        return str.substring(0, str.length() - delim.length());
    }

    /**
     * @param str   需要split的字符串
     * @param delim 分隔符
     * @return 拆分后的字符串数组
     */
    public static String[] split(String str, String delim) {
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // strings.
        return str.split(delim);
    }

}
