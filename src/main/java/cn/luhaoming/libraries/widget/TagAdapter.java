/*
 * Builds one view for each tag string for TagLayout.
 */
package cn.luhaoming.libraries.widget;

import android.view.View;

public abstract class TagAdapter {
    public abstract View getView(String tag, int position);
}
