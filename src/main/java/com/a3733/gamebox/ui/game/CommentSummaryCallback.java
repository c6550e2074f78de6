/*
 * Handles the comment summary for the detail page. Success broadcasts the rating and getCmtSum
 * together, and failure hides gameCommentsLayout if it is bound.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.net.HttpCallback;

import cn.luhaoming.libraries.magic.RxBus;

class CommentSummaryCallback extends HttpCallback<JBeanCommentList> {
    final GameDetailFragment fragment;

    CommentSummaryCallback(GameDetailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanCommentList bean) {
        JBeanCommentList.DataBean data = bean.getData();
        // The rating travels with the count, so receivers get both from one event.
        RxBus.getInstance().post(new CommentCountEvent(bean.getData().getRating(), data.getCmtSum()));
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.gameCommentsLayout != null) {
            fragment.gameCommentsLayout.setVisibility(View.GONE);
        }
    }
}
