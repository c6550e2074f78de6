/*
 * On each animation frame, sets fuliContainer's height to the animated value. The arrow row's
 * height and scale follow by the same fraction.
 */
package com.a3733.gamebox.ui.game;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class FuliAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    final GameDetailActivity activity;

    FuliAnimatorUpdateListener(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The cast requires a float-valued animator.
        float value = (float) animation.getAnimatedValue();
        // f is 0 at fuliMinHeight and 1 at fuliMaxHeight. Example: bounds 100 and 300 with value
        // 250 give f = 0.75, so the arrow scales to 1.75.
        float f = (value - activity.fuliMinHeight) / (activity.fuliMaxHeight - activity.fuliMinHeight);

        activity.layoutArrow.getLayoutParams().height = activity.minDragDistance
                + (int) (f * (activity.bottomBarOffset - activity.minDragDistance));
        activity.ivArrow.setScaleX(1 + f);
        activity.ivArrow.setScaleY(1 + f);

        ViewGroup.LayoutParams lp = activity.fuliContainer.getLayoutParams();
        lp.height = (int) value;
        activity.fuliContainer.requestLayout();
    }
}
