/*
 * Passes every emitted event, whatever its value, to the detail activity's onBackPressed, so a
 * click acts like the system back key.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class BackClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    BackClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.onBackPressed();
    }
}
