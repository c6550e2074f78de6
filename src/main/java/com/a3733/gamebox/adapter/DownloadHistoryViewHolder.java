/*
 * Holds the views of one download-history row in the item_app_manager layout, with the uninstall
 * button and third info line hidden. The download button's external listener is given both the
 * adapter and this holder.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.download.DownloadButton;
import com.lhaihai.sjw.bd.R;

class DownloadHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnUninstall)
    TextView btnUninstall;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    final DownloadHistoryAdapter adapter;

    public DownloadHistoryViewHolder(DownloadHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);

        // Set once per holder rather than per bind, so the listener stays tied to this holder
        // while it is reused for different tasks.
        downloadButton.setExternalListener(new DownloadListener(adapter, this));

        // Hidden only here; onBindViewHolder never changes them, so they stay hidden for the
        // holder's whole life.
        btnUninstall.setVisibility(View.GONE);
        tvInfo3.setVisibility(View.GONE);
    }

}
