/*
 * SwipeRefreshLayout whose dispatchTouchEvent always returns false. Neither it nor its children
 * receive any touch.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

class NoTouchSwipeRefreshLayout extends SwipeRefreshLayout
{
    final GameDetailActivity activity;

    NoTouchSwipeRefreshLayout(GameDetailActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return false;
    }
}
