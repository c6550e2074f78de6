package cn.luhaoming.libraries.widget;

/**
 * Told when a list starts and stops loading.
 */
public interface OnLoadStateListener {
    void onLoadState(boolean loading);
}
