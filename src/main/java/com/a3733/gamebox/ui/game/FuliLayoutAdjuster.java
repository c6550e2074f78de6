/*
 * Runs after the fuli text is laid out and decides from its line count whether the text can
 * collapse. It then shows layoutFuli and posts FuliPostRunnable to recompute the heights. Nothing
 * happens if the activity is finishing.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.luhaoming.libraries.util.DisplayUtils;

class FuliLayoutAdjuster implements Runnable
{
    final FuliHolder fuliHolder;

    FuliLayoutAdjuster(FuliHolder holder)
    {
        fuliHolder = holder;
    }

    @Override
    public void run()
    {
        // A closing screen is left untouched.
        if (fuliHolder.parent.activity.isFinishing())
        {
            return;
        }
        // More than three lines: clamp to three and mark the text expandable but not expanded.
        // Otherwise add 10dp bottom padding and collapse the arrow row to zero height.
        if (fuliHolder.parent.activity.tvFuliContent.getLineCount() > 3)
        {
            fuliHolder.parent.activity.tvFuliContent.setMaxLines(3);
            fuliHolder.parent.activity.layoutFuli.setVisibility(View.VISIBLE);
            fuliHolder.parent.activity.fuliExpandable = true;
            fuliHolder.parent.activity.fuliExpanded = false;
        }
        else
        {
            fuliHolder.parent.activity.layoutFuli.setVisibility(View.VISIBLE);
            fuliHolder.parent.activity.tvFuliContent.setPadding(fuliHolder.parent.activity.tvFuliContent.getPaddingLeft(), fuliHolder.parent.activity.tvFuliContent.getPaddingTop(),
                    fuliHolder.parent.activity.tvFuliContent.getPaddingRight(), DisplayUtils.dp2px(10.0F));
            // smallTopMargin is zeroed and reused as the arrow row height, so both read 0
            // afterwards.
            fuliHolder.parent.activity.smallTopMargin = 0;
            fuliHolder.parent.activity.layoutArrow.getLayoutParams().height = fuliHolder.parent.activity.smallTopMargin;
            fuliHolder.parent.activity.layoutArrow.requestLayout();
        }

        // Posting defers computeFuliHeights to a later message on the UI thread. By then the
        // maxLines, padding and height changes above have been requested.
        fuliHolder.parent.activity.tvFuliContent.post(new FuliPostRunnable(this));
    }
}
