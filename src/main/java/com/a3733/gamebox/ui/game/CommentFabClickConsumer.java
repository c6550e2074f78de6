/*
 * Posts "post_comment" on RxBus for each click, the same action the rating header's post button
 * sends, but without switching to the comment tab first.
 */
package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.magic.RxBus;

import io.reactivex.functions.Consumer;

class CommentFabClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    CommentFabClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        RxBus.getInstance().post("post_comment");
    }
}
