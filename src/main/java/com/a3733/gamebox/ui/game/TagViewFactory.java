/*
 * Builds one coloured, rounded label for each tag string in the fragment's tag list.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.view.View;

import com.a3733.gamebox.app.AppConstants;
import com.a3733.gamebox.widget.RadiusTextView;

import cn.luhaoming.libraries.util.DisplayUtils;
import cn.luhaoming.libraries.widget.TagAdapter;

class TagViewFactory extends TagAdapter
{
    /**
     * Computed once per factory. The vertical padding is a third of it: 24px gives 8px.
     */
    int padding = DisplayUtils.dp2px(8.0F);

    final GameDetailFragment fragment;

    TagViewFactory(GameDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public View getView(String tagStr, int position)
    {
        RadiusTextView tvTag = new RadiusTextView(fragment.context);
        tvTag.setTextColor(Color.WHITE);
        // Colours cycle through AppConstants.COLORS by position. With 5 colours, position 7 uses
        // index 2.
        tvTag.setBackgroundColor(AppConstants.COLORS[position % AppConstants.COLORS.length]);
        tvTag.setText(tagStr);
        tvTag.setTextSize(13);
        tvTag.setPadding(padding, padding / 3, padding, padding / 3);
        return tvTag;
    }
}
