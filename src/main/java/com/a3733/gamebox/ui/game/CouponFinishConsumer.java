/*
 * Closes CouponListActivity whenever an event reaches it. The event value is ignored.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class CouponFinishConsumer implements Consumer<Object>
{
    final CouponListActivity activity;

    CouponFinishConsumer(CouponListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Object o)
    {
        activity.finish();
    }
}
