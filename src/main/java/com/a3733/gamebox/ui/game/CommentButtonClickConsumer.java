package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class CommentButtonClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    CommentButtonClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
