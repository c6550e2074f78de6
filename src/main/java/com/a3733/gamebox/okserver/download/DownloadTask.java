package com.a3733.gamebox.okserver.download;

import com.a3733.gamebox.bean.BeanGame;

import java.io.File;

/** One game's download: its url, its file and how far it has got. */
public class DownloadTask {
    public static final int NONE = 0, WAITING = 1, DOWNLOADING = 2, PAUSED = 3, FINISHED = 4, ERROR = 5;
    private static final String[] INFO = {"", "等待中", "下载中", "已暂停", "已完成", "下载失败"};

    private final BeanGame game;
    private final String url, iconUrl;
    private final File file;
    public volatile long totalSize, downloadedSize;
    public volatile int state = NONE;
    /** Bumped on each start, pause and removal: a download thread stops once it is not its own. */
    public int run;

    public DownloadTask(BeanGame game, String url, String iconUrl, File file) {
        this.game = game;
        this.url = url;
        this.iconUrl = iconUrl;
        this.file = file;
    }

    public BeanGame getGame() { return game; }
    public String getGameId() { return game.getId(); }
    public String getUrl() { return url; }
    public File getFile() { return file; }
    public long getTotalSize() { return totalSize; }
    public long getDownloadedSize() { return downloadedSize; }
    public String getIconUrl() { return iconUrl; }
    public String getGameName() { return game.getTitle(); }
    public String getInfo() { return INFO[state]; }
    public int getState() { return state; }
}
