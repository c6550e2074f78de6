/*
 * One no-argument hook; here it is used for retrying a failed load.
 */
package cn.luhaoming.libraries.magic;

public interface Callback {
    void onCallback();
}
