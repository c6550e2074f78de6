/*
 * Receives one page of comments for GameDetailCommentFragment and passes the rating and comments
 * to its adapter. It advances the page counter, broadcasts the total count and tells the list
 * whether more pages remain. Replies that arrive after the fragment is closed are dropped.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.net.HttpCallback;

import cn.luhaoming.libraries.magic.RxBus;

class CommentListCallback extends HttpCallback<JBeanCommentList>
{
    final GameDetailCommentFragment fragment;
    final int pageNum;

    CommentListCallback(GameDetailCommentFragment fragment, int pageNum)
    {
        this.fragment = fragment;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(JBeanCommentList item)
    {
        if (fragment.isClosed)
            return;

        JBeanCommentList.DataBean dataBean = item.getData();
        fragment.rating = item.getData().getRating();
        fragment.commentAdapter.setRating(fragment.rating);
        fragment.commentAdapter.addItems(dataBean, pageNum);
        // Runs after every page merge, not only after the first.
        fragment.commentAdapter.addLocalComment(fragment.localComment);
        // page advances only on success, so a failed request leaves it where it was.
        fragment.page++;

        // getCmtSum is broadcast on each loaded page.
        RxBus.getInstance().post(new CommentCountEvent(dataBean.getCmtSum()));
        // More pages load while the adapter holds fewer comments (its rows less the rating row) than
        // getOuterCmtSum.
        fragment.recyclerView.onOk(fragment.commentAdapter.getItemCount() - 1 < dataBean.getOuterCmtSum(), "(⊙ω⊙) 就等你的精彩点评了！");
    }

    @Override
    public void onFailure(int code, String msg)
    {
        if (fragment.isClosed)
            return;

        // The server code and message go to the list widget, which shows the failure.
        fragment.recyclerView.onNg(code, msg);
    }
}
