package com.a3733.gamebox.net;

/**
 * One request's answer, on the main thread. T is the J-bean that the answer's JSON is read into.
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String msg);
}
