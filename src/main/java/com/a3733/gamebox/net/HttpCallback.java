/*
 * The two outcomes of an ApiService call, both delivered on the main thread.
 */
package com.a3733.gamebox.net;

public abstract class HttpCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String msg);
}
