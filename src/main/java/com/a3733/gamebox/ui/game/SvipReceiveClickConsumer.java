/*
 * On a click, opens this game's coupon list with type 1, where the normal button passes 0.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class SvipReceiveClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    SvipReceiveClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CouponListActivity.start(activity, activity.game.getId(), 1);
    }
}
