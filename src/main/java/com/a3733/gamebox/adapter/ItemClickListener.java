/*
 * A click handler for a download history row that opens the game's detail screen from the
 * adapter's activity, passing the row's icon view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class ItemClickListener implements View.OnClickListener {
    final DownloadHistoryAdapter adapter;
    final BeanGame bean;
    final DownloadHistoryViewHolder holder;

    ItemClickListener(DownloadHistoryAdapter adapter, BeanGame bean, DownloadHistoryViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GameDetailActivity.start(adapter.activity, bean, holder.ivGameIcon);
    }
}
