package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GmUrlClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GmUrlClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
