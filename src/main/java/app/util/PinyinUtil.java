package app.util;

import java.text.Collator;
import java.util.Locale;

/**
 * Turns Chinese text into the initial letters of its pinyin, for sorting and indexing by letter.
 * A Chinese character is placed among the first characters of each pinyin letter by the Chinese
 * collation order; other characters are kept as they are.
 */
public class PinyinUtil {
    /** The first character, in pinyin order, of each initial letter in LETTERS. */
    private static final String BOUNDARIES = "阿芭擦搭蛾发噶哈机喀垃妈拿哦啪期然撒塌挖昔压匝";
    /**
     * Index i of LETTERS pairs with index i of BOUNDARIES, so both strings must keep the same
     * length and order.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** For example "周杰伦" gives "ZJL" and "Yesterday" stays "Yesterday"; empty text gives "#". */
    public static String getPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        // A collator is not safe to share between threads, and songs are scanned off the main one.
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only Han characters are converted; Latin letters, digits and spaces pass through
            // unchanged.
            builder.append(isChinese(c) ? initialOf(collator, c) : c);
        }
        return builder.toString();
    }

    private static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /**
     * Returns the letter of the last boundary that sorts at or before c, and '#' when c sorts
     * before every boundary. The early break relies on BOUNDARIES being in ascending collation
     * order.
     */
    private static char initialOf(Collator collator, char c) {
        String s = String.valueOf(c);
        char letter = '#';
        for (int i = 0; i < BOUNDARIES.length(); i++) {
            if (collator.compare(String.valueOf(BOUNDARIES.charAt(i)), s) <= 0) {
                letter = LETTERS.charAt(i);
            } else {
                break;
            }
        }
        return letter;
    }
}
