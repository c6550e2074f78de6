package cn.luhaoming.libraries.util;

import java.util.Locale;

public class NumberUtil {

    /**
     * Counts of ten thousand and more read in 万, e.g. "12345" gives "1.2万"; text that is not a
     * number is returned as it is.
     */
    public static String formatCount(String count) {
        try {
            long n = Long.parseLong(count.trim());
            return n < 10000 ? String.valueOf(n) : String.format(Locale.US, "%.1f万", n / 10000.0);
        } catch (RuntimeException e) {
            return count;
        }
    }
}
