package com.a3733.gamebox.ui.game;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.util.DisplayUtils;

/**
 * Drag handler that resizes fuliContainer, keeping its height between fuliMinHeight (lower
 * bound) and fuliMaxHeight (upper bound). The arrow's height and scale follow the same
 * fraction.
 */
class FuliDragListener implements View.OnTouchListener
{
    final GameDetailActivity activity;
    private PointF lastPoint;
    private boolean dragging;
    private float startHeight;

    FuliDragListener(GameDetailActivity activity)
    {
        this.activity = activity;
        dragging = false;
        lastPoint = new PointF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Parents are blocked from intercepting only while tvTopTitle is fully
                // transparent.
                if (activity.tvTopTitle.getAlpha() == 0)
                {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Refresh is turned off for the drag on tabs other than the first. The first tab
                // already has it off.
                if (activity.viewPager.getCurrentItem() != 0)
                {
                    activity.refreshLayout.setEnabled(false);
                }
                dragging = false;
                // Heights are refreshed and startHeight is captured at touch-down. ACTION_UP
                // compares against startHeight.
                activity.computeFuliHeights();
                lastPoint.y = event.getRawY();
                lastPoint.x = event.getRawX();
                startHeight = activity.fuliContainer.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging)
                {
                    ViewGroup.LayoutParams lp = activity.fuliContainer.getLayoutParams();
                    // The float delta is narrowed back to int by the compound assignment. The
                    // result is then clamped into [fuliMinHeight, fuliMaxHeight].
                    lp.height += (event.getRawY() - lastPoint.y);
                    lastPoint.y = event.getRawY();
                    if (lp.height < activity.fuliMinHeight)
                    {
                        lp.height = activity.fuliMinHeight;
                    }
                    if (lp.height > activity.fuliMaxHeight)
                    {
                        lp.height = activity.fuliMaxHeight;
                    }

                    // f is 0 at fuliMinHeight and 1 at fuliMaxHeight. Example: bounds
                    // 200 and 600 with height 400 give f = 0.5. The arrow is then halfway between
                    // minDragDistance and bottomBarOffset, at scale 1.5.
                    float f = (float) (lp.height - activity.fuliMinHeight) / (activity.fuliMaxHeight - activity.fuliMinHeight);
                    activity.layoutArrow.getLayoutParams().height = activity.minDragDistance
                            + (int) (f * (activity.bottomBarOffset - activity.minDragDistance));
                    activity.ivArrow.setScaleX(1 + f);
                    activity.ivArrow.setScaleY(1 + f);

                    activity.fuliContainer.requestLayout();
                }
                else if (DisplayUtils.distance(lastPoint, new PointF(event.getRawX(), event.getRawY())) >= activity.touchSlop
                        && Math.abs(event.getRawY() - lastPoint.y) > Math.abs(event.getRawX() - lastPoint.x))
                {
                    dragging = true;
                    // If not yet expanded, jump to fuliMinHeight and allow up to 100 lines,
                    // so the full text is there to drag.
                    if (!activity.fuliExpanded)
                    {
                        activity.fuliExpanded = true;
                        activity.fuliContainer.getLayoutParams().height = activity.fuliMinHeight;
                        activity.tvFuliContent.setMaxLines(100);
                    }
                    if (activity.fuliAnimator != null)
                    {
                        // Stops any running animation so it does not fight the finger.
                        activity.fuliAnimator.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL: // a parent took the gesture: the drag settles as on up
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging)
                {
                    // Uses an 80dp threshold. Starting from fuliMaxHeight, expand is true if
                    // the drag ended less than 80dp away from it. Otherwise expand is true if the
                    // height ended more than 80dp above fuliMinHeight. Example at density 2
                    // (160px): 600 to 500 is 100 < 160, so true.
                    boolean expand = startHeight == activity.fuliMaxHeight ?
                            activity.fuliMaxHeight - activity.fuliContainer.getHeight() < DisplayUtils.dp2px(80.0F) :
                            activity.fuliContainer.getHeight() - activity.fuliMinHeight > DisplayUtils.dp2px(80.0F);
                    activity.animateFuli(expand);
                }
                else
                {
                    // A tap toggles the state only when the text is expandable.
                    if (activity.fuliExpandable && event.getAction() == MotionEvent.ACTION_UP)
                    {
                        activity.fuliExpanded = !activity.fuliExpanded;
                        activity.animateFuli(activity.fuliExpanded);
                    }
                }
                break;
        }
        return true;
    }
}
