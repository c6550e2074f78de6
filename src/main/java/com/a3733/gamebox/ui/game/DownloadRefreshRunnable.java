/*
 * Re-runs the detail screen's download button setup with whatever game the activity holds when
 * this runs, not when it was created.
 */
package com.a3733.gamebox.ui.game;

class DownloadRefreshRunnable implements Runnable {
    final GameDetailActivity activity;

    DownloadRefreshRunnable(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadButton.init(activity, activity.game);
    }
}
