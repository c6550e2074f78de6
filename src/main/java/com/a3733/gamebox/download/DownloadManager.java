package com.a3733.gamebox.download;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    public static DownloadManager getInstance() { return INSTANCE; }
    public int getCount() { return 0; }
    public DownloadTask getTask(int position) { return null; }
    public DownloadTask getTask(String gameId) { return null; }
    public static BeanGame getGameByTask(DownloadTask task) { return null; }
}
