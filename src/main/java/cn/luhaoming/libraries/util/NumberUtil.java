/*
 * Shortens count strings of ten thousand and above.
 */
package cn.luhaoming.libraries.util;

import java.util.Locale;

public class NumberUtil {

    public static String formatCount(String count) {
        try {
            long n = Long.parseLong(count.trim());
            // 25000 becomes 2.5万; text that does not parse, including null, is returned unchanged.
            return n < 10000 ? String.valueOf(n) : String.format(Locale.US, "%.1f万", n / 10000.0);
        } catch (RuntimeException e) {
            return count;
        }
    }
}
