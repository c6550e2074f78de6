/*
 * Handles each page of trades. It passes addItems whether this was page 1, then advances the page.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.net.HttpCallback;

class TradeListCallback extends HttpCallback<JBeanXiaoHaoTrade> {
    final GameDetailTradeFragment fragment;

    TradeListCallback(GameDetailTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade result) {
        // Drops the answer if the fragment has closed in the meantime, so the views of a gone
        // screen are never touched.
        if (fragment.isClosed) return;
        fragment.adapter.addItems(result.getData().getList(), fragment.page == 1);
        fragment.page++;
        // The first argument is true while the adapter holds fewer items than the server's count:
        // 20 shown of 35 gives true, 35 of 35 gives false.
        fragment.recyclerView.onOk(fragment.adapter.getItemCount() < result.getData().getCount(), "暂无交易");
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.isClosed) return;
        fragment.recyclerView.onNg(code, msg);
    }
}
