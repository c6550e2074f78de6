/*
 * Lists a game's gifts page by page and records joined QQ groups in the "qq_qun" preferences,
 * keyed by group. A GiftLoadedEvent subscription lives from initView to onDestroyView.
 * setUserVisibleHint consumes the giftLoaded flag to refresh once when the tab is shown.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.event.GiftLoadedEvent;
import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

/** The 礼包 tab; it reloads when shown again after a gift was got. */
public class GameDetailGiftFragment extends BaseRecyclerFragment {
    BeanGame game;
    boolean giftLoaded;
    GiftAdapter adapter;
    private Disposable giftDisposable;

    /** The QQ groups joined from a gift row are kept in preferences. */
    boolean isQunJoined(String qqQun) {
        // Mode 0 is private mode; a group that was never stored reads as false.
        return context.getSharedPreferences("qq_qun", 0).getBoolean(qqQun, false);
    }

    void setQunJoined(String qqQun) {
        // apply writes to disk in the background, but the in-memory value changes at once, so the
        // next isQunJoined call already sees it.
        context.getSharedPreferences("qq_qun", 0).edit().putBoolean(qqQun, true).apply();
    }

    public static GameDetailGiftFragment newInstance(BeanGame game) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        fragment.game = game;
        return fragment;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        adapter = new GiftAdapter(this);
        recyclerView.setAdapter(adapter);
        giftDisposable = RxBus.getInstance().toObservable(GiftLoadedEvent.class).subscribe(new GiftLoadedConsumer(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views exist, hence the recyclerView check. The flag is
        // cleared before the refresh so that one loaded event causes exactly one refresh.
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
    public void onLoadMore() {
        ApiService.getInstance().getGiftList(context, game.getId(), page, new GiftListCallback(this, page));
    }
}
