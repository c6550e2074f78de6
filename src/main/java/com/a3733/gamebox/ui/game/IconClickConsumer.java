package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

/** Plays the header in again, once the blurred header is made. */
class IconClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    IconClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.topBgBitmap != null) activity.startTopBgAnimation();
    }
}
