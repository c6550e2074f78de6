package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Handler;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.lhaihai.sjw.bd.R;

public class GameDetailCommentFragment extends BaseRecyclerFragment {
    BeanGame game;
    BeanRating rating;
    GameDetailActivity activity;
    Handler handler = new Handler();
    Runnable showFabRunnable = new ShowFabCommentRunnable(this);
    boolean atRatingTag;
    Object localComment;
    CommentAdapter commentAdapter = new CommentAdapter();

    static class CommentAdapter {
        void setRating(BeanRating rating) { }
        void addItems(JBeanCommentList.DataBean data, int page) { }
        void addLocalComment(Object comment) { }
        int getItemCount() { return 0; }
    }

    void userPostComment(Intent data) {
    }

    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        fragment.game = game;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
