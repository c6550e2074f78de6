package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class ServiceClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    ServiceClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
