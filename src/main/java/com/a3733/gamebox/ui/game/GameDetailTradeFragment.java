/*
 * Lists the trades for one game, page by page: onLoadMore asks the API for the current page, and
 * TradeListCallback adds the result to the adapter, advances page and reports the list state.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.net.ApiService;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class GameDetailTradeFragment extends BaseRecyclerFragment {
    BeanGame game;
    TradeAdapter adapter;

    public static GameDetailTradeFragment newInstance(BeanGame game) {
        GameDetailTradeFragment fragment = new GameDetailTradeFragment();
        // The game goes straight into the field rather than into an arguments Bundle; onLoadMore
        // reads its id for every request.
        fragment.game = game;
        return fragment;
    }

    @Override
    protected void initView(View viewRoot, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.initView(viewRoot, container, savedInstanceState);
        // The adapter has to exist before any page arrives, because TradeListCallback adds its
        // items to it.
        adapter = new TradeAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        ApiService.getInstance().getTradeList(context, game.getId(), page, new TradeListCallback(this));
    }
}
