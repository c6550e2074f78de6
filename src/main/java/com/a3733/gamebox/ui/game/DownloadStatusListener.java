package com.a3733.gamebox.ui.game;

import android.view.View;

import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class DownloadStatusListener implements DownloadListener
{
    final GameDetailActivity activity;

    DownloadStatusListener(GameDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onUpdate(DownloadTask task)
    {
        // Only a running download hides the UC download button. Other states leave it as it is.
        if (task.getState() == DownloadTask.DOWNLOADING)
        {
            activity.btnUcDownload.setVisibility(View.GONE);
        }
    }
}
