package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class BadgeClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    BadgeClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
