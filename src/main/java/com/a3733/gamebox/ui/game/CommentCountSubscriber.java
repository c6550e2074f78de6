/*
 * Routes each count event to the detail activity: events with tradeFlag set update the trade
 * count, and all others update the comment count, with the count passed through unchanged.
 */
package com.a3733.gamebox.ui.game;

import io.reactivex.functions.Consumer;

class CommentCountSubscriber implements Consumer<CommentCountEvent> {
    final GameDetailActivity activity;

    CommentCountSubscriber(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommentCountEvent event) {
        if (event.tradeFlag) {
            activity.setTradeCount(event.getCount());
        } else {
            activity.setCommentCount(event.getCount());
        }
    }
}
