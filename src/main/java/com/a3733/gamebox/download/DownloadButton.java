package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;

public class DownloadButton extends TextView {
    public DownloadButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public void init(Activity activity, BeanGame game) { }
    public void setMode(int mode) { }
    public void setExternalListener(DownloadListener listener) { }
    public static String getPercentStr(DownloadTask task) { return null; }
}
