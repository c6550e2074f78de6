package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class GoalClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    GoalClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
    }
}
