/*
 * Updates one download history row on each task update: first the task's info text, then the
 * progress through the adapter's bindProgress.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.okserver.download.DownloadTask;

class DownloadListener implements com.a3733.gamebox.download.DownloadListener {
    final DownloadHistoryAdapter adapter;
    final DownloadHistoryViewHolder holder;

    DownloadListener(DownloadHistoryAdapter adapter, DownloadHistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        holder.tvInfo1.setText(task.getInfo());
        adapter.bindProgress(task, holder);
    }
}
