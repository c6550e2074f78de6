/*
 * Builds one small colored label view per tag, sized and spaced to sit in a LinearLayout row.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.app.AppConstants;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RadiusTextView;

import cn.luhaoming.libraries.util.DisplayUtils;

public class TagViewUtil {
    /** A tag of a game's header, coloured by its name; null for a tag without one. */
    public static View createTagView(Context context, BeanGame.AppTagBean tag) {
        String name = tag.getName();
        if (TextUtils.isEmpty(name)) return null;
        RadiusTextView tv = new RadiusTextView(context);
        tv.setText(name);
        tv.setTextSize(11);
        tv.setTextColor(Color.WHITE);
        // The mask clears the sign bit, so the remainder is never negative and a name always gets
        // the same color; hash -7 becomes 2147483641 before the modulo.
        tv.setBackgroundColor(AppConstants.COLORS[(name.hashCode() & 0x7fffffff) % AppConstants.COLORS.length]);
        // The padding is 6dp across and a third of that vertically; the margin is half of it on
        // each side.
        int p = DisplayUtils.dp2px(6);
        tv.setPadding(p, p / 3, p, p / 3);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.setMargins(p / 2, 0, p / 2, 0);
        tv.setLayoutParams(lp);
        return tv;
    }
}
