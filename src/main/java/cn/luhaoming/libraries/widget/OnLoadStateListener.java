/*
 * Receives true when a load starts and false when it ends.
 */
package cn.luhaoming.libraries.widget;

public interface OnLoadStateListener {
    void onLoadState(boolean loading);
}
