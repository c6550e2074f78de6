package com.a3733.gamebox.okserver.download;

public class DownloadTask {
    public long getTotalSize() { return 0; }
    public long getDownloadedSize() { return 0; }
    public String getIconUrl() { return null; }
    public String getGameName() { return null; }
    public String getInfo() { return null; }
    public int getState() { return 0; }
}
