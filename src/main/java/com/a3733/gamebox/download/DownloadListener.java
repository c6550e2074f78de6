/*
 * A callback that DownloadManager runs on the main thread whenever a task changes.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

public interface DownloadListener {
    void onUpdate(DownloadTask task);
}
