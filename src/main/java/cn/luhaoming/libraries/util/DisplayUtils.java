/*
 * Screen-size helpers based on the system display metrics and resources.
 */
package cn.luhaoming.libraries.util;

import android.content.res.Resources;
import android.graphics.PointF;

public class DisplayUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 rounds instead of truncating: 6 dp at density 2.75 is 16.5, which gives 17.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float distance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    public static int getStatusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system defines no such dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
