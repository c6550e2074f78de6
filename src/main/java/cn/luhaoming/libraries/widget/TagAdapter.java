package cn.luhaoming.libraries.widget;

import android.view.View;

/**
 * Makes the view of each tag that a TagLayout shows.
 */
public abstract class TagAdapter {
    public abstract View getView(String tag, int position);
}
