/*
 * Tracks one gesture with lastPoint and dragging. A down claims the touch from the parent. A move
 * past touchSlop either starts scrolling or, when the text is not both expandable and expanded,
 * hands the gesture back to the parent. An up with no drag flips fuliExpanded, recomputes the
 * heights and animates.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import cn.luhaoming.libraries.util.DisplayUtils;

/**
 * Touch handler on the fuli text. A tap toggles expansion. A drag scrolls fuliSrcollView, but only
 * while the text is expandable and expanded.
 */
class FuliTouchListener implements View.OnTouchListener
{
    final GameDetailActivity activity;
    private PointF lastPoint;
    private boolean dragging;

    FuliTouchListener(GameDetailActivity activity)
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
                // Claims the gesture so the parent cannot intercept it before the slop decision.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                dragging = false;
                lastPoint.y = event.getRawY();
                lastPoint.x = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging)
                {
                    // The delta is the previous y minus the new y. Example: a finger moving from
                    // 500 to 480 scrolls by +20 pixels, revealing lower text.
                    activity.fuliSrcollView.scrollBy(0, (int) (lastPoint.y - event.getRawY()));
                    // lastPoint is updated only while dragging, so each move scrolls by its own
                    // delta.
                    lastPoint.y = event.getRawY();
                }
                else if (DisplayUtils.distance(lastPoint, new PointF(event.getRawX(), event.getRawY())) >= activity.touchSlop)
                {
                    if (activity.fuliExpandable && activity.fuliExpanded)
                    {
                        dragging = true;
                    }
                    else
                    {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        // Releasing the parent and returning false lets the parent take over the
                        // rest of the gesture.
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                if (!dragging)
                {
                    if (!activity.fuliExpandable)
                    {
                        // A tap on text that cannot expand is consumed with no change.
                        return true;
                    }

                    activity.fuliExpanded = !activity.fuliExpanded;
                    // Heights are recomputed before animateFuli so the animation uses the current
                    // bounds.
                    activity.computeFuliHeights();
                    activity.animateFuli(activity.fuliExpanded);
                }
                break;
        }
        // Consuming the event keeps the later moves and the up coming to this listener.
        return true;
    }
}
