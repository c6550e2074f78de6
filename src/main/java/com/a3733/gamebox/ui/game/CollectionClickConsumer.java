/*
 * Calls toggleFavorite on the detail activity for every emitted event; the emitted value itself is
 * never read.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class CollectionClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    CollectionClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.toggleFavorite();
    }
}
