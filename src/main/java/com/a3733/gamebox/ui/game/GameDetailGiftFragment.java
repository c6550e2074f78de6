package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.event.GiftLoadedEvent;
import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.lhaihai.sjw.bd.R;

import io.reactivex.disposables.Disposable;

/**
 * The 礼包 tab: the game's gifts, reloaded when the tab shows again after a gift was got.
 */
public class GameDetailGiftFragment extends BaseRecyclerFragment {
    BeanGame game;
    boolean giftLoaded;
    GiftAdapter adapter;
    private Disposable giftDisposable;

    /** The QQ groups the user joined from a gift row. */
    private SharedPreferences joinedQun() {
        return context.getSharedPreferences("qq_qun", Context.MODE_PRIVATE);
    }

    boolean isQunJoined(String qqQun) {
        return joinedQun().getBoolean(qqQun, false);
    }

    void setQunJoined(String qqQun) {
        joinedQun().edit().putBoolean(qqQun, true).apply();
    }

    public static GameDetailGiftFragment newInstance(BeanGame game) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        fragment.game = game;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        adapter = new GiftAdapter(this);
        recyclerView.setAdapter(adapter);
        giftDisposable = RxBus.getInstance().toObservable(GiftLoadedEvent.class).subscribe(new GiftPurchaseConsumer(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && giftLoaded && recyclerView != null) {
            giftLoaded = false;
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        RxBus.dispose(giftDisposable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        ApiService.getInstance().getGiftList(context, game.getId(), page, new GiftListCallback(this, page));
    }
}
