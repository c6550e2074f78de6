/*
 * Overrides setBackgroundColor to build a new GradientDrawable with 4dp corners on each call,
 * instead of a flat color.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import cn.luhaoming.libraries.util.DisplayUtils;

/** A text on a rounded background of the colour set. */
public class RadiusTextView extends TextView {
    public RadiusTextView(Context context) { super(context); }

    @Override
    public void setBackgroundColor(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(DisplayUtils.dp2px(4));
        setBackground(bg);
    }
}
