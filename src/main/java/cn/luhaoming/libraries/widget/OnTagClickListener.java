/*
 * Receives the text of a tapped tag from TagLayout.
 */
package cn.luhaoming.libraries.widget;

public interface OnTagClickListener {
    void onTagClick(String tag);
}
