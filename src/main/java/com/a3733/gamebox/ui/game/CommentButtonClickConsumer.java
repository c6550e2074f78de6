package com.a3733.gamebox.ui.game;

import cn.luhaoming.libraries.magic.RxBus;

import io.reactivex.functions.Consumer;

/** Shows the comment tab, then asks it for a new comment. */
class CommentButtonClickConsumer implements Consumer<Object> {
    final GameDetailActivity activity;

    CommentButtonClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.viewPager.setCurrentItem(activity.commentTabIndex);
        RxBus.getInstance().post("post_comment");
    }
}
