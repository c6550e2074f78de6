package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DownloadBadgeView extends FrameLayout {
    public DownloadBadgeView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setIcon(int resId) { }
    public void register(Activity activity) { }
    public void unregister() { }
}
