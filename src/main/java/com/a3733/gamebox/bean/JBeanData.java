package com.a3733.gamebox.bean;

/**
 * An answer whose data is one value.
 */
public class JBeanData<T> extends JBeanBase {
    private T data;

    public T getData() {
        return data;
    }
}
