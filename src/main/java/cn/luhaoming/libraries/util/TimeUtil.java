/*
 * Formats Unix timestamps given in seconds as text.
 */
package cn.luhaoming.libraries.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String format(long seconds, String pattern) {
        // Seconds are multiplied by 1000 because Date takes milliseconds; the time zone is the
        // device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
