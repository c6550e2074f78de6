package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class UcDownloadClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    UcDownloadClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
