/*
 * Shows a game's comment list under a rating header and pages it from the server in the sort order
 * the header toggles. The adapter and the fragment share state: the header flips oldFirst, which
 * onLoadMore sends as "old" or "new", and CommentListCallback receives the page number requested.
 * Header and FAB actions arrive as strings on RxBus and are heard only between onResume and
 * onPause.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.bean.BeanComment;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

public class GameDetailCommentFragment extends BaseRecyclerFragment {
    BeanGame game;
    BeanRating rating;
    GameDetailActivity activity;
    Handler handler = new Handler();
    Runnable showFabRunnable = new ShowFabCommentRunnable(this);
    boolean atRatingTag;
    boolean oldFirst;
    BeanComment localComment;
    CommentAdapter commentAdapter;
    private Disposable actionDisposable;

    /**
     * Expects the result intent to carry the posted comment under "comment". The comment is kept,
     * put at the top of the list, and the list scrolls there so the user sees it.
     */
    void userPostComment(Intent data) {
        localComment = (BeanComment) data.getSerializableExtra("comment");
        commentAdapter.addLocalComment(localComment);
        recyclerView.scrollToPosition(0);
    }

    public static GameDetailCommentFragment newInstance(BeanGame game) {
        GameDetailCommentFragment fragment = new GameDetailCommentFragment();
        fragment.game = game;
        return fragment;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        // The host must be a GameDetailActivity, and any other host fails this cast.
        activity = (GameDetailActivity) context;
        commentAdapter = new CommentAdapter(this);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addOnScrollListener(new CommentScrollListener(this));
    }

    /** Only the screen in front takes the comment actions. */
    @Override
    public void onResume() {
        super.onResume();
        actionDisposable = RxBus.getInstance().toObservable(String.class).subscribe(new CommentActionConsumer(this));
    }

    @Override
    public void onPause() {
        // Disposed on every pause, so each resume leaves exactly one live subscription.
        RxBus.dispose(actionDisposable);
        super.onPause();
    }

    @Override
    public void onLoadMore() {
        ApiService.getInstance().getCommentList(context, game.getId(), page, oldFirst ? "old" : "new", new CommentListCallback(this, page));
    }
}
