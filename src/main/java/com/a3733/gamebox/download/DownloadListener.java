package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Told of each change of a download's progress or state, on the main thread.
 */
public interface DownloadListener {
    void onUpdate(DownloadTask task);
}
