package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class ShareClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    ShareClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
