/*
 * A click handler that removes a download task through the DownloadManager singleton and then
 * redraws the whole history list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;

class MoreClickListener implements View.OnClickListener {
    final DownloadHistoryAdapter adapter;
    final DownloadTask task;

    MoreClickListener(DownloadHistoryAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.getInstance().remove(task);
        adapter.notifyDataSetChanged();
    }
}
