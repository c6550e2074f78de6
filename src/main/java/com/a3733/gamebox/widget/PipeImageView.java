package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PipeImageView extends ImageView {
    public interface OnAnimationListener { void onAnimationEnd(); }
    public PipeImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setPosition(int x, int y) { }
    public void setTopLayer(int color) { }
    public void setOnAnimationListener(OnAnimationListener listener) { }
    public void startInFirstTime() { }
}
