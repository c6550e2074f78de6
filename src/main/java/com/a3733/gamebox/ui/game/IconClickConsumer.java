package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class IconClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    IconClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
