/*
 * A server answer whose data field is any type T, such as a String.
 */
package com.a3733.gamebox.bean;

public class JBeanData<T> extends JBeanBase {
    private T data;

    public T getData() {
        return data;
    }
}
