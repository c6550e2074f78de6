/*
 * A ViewGroup that lays tags out left to right and wraps to a new row when a tag would pass the
 * right edge. setTags builds the children through a TagAdapter and attaches click listeners.
 * onMeasure and onLayout share the place method, one to get the height and the other to position
 * the children, with a 6 dp gap between tags and between rows.
 */
package cn.luhaoming.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.luhaoming.libraries.util.DisplayUtils;

public class TagLayout extends ViewGroup {
    private final int gap = DisplayUtils.dp2px(6);

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags, TagAdapter adapter, final OnTagClickListener listener) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final String tag = tags.get(i);
            View view = adapter.getView(tag, i);
            if (listener != null) view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTagClick(tag);
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each child may take up to the full width, and its height is left free.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        // The width is taken as given, so this layout fills whatever width it is offered.
        setMeasuredDimension(width, place(width, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** Places each child (when layout is true) and returns the height that the rows take. */
    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 keeps a tag wider than the row on a row of its own rather than wrapping before
            // it. With width 100 and gap 6, tags of 50 and 40 sit at 0–50 and 56–96; a third tag
            // of 30 at x 102 wraps.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here, because a row only adds to y when the next row
        // starts.
        return y + rowHeight;
    }
}
