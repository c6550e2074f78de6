package com.a3733.gamebox.bean;

/**
 * What every answer of the server holds: code 1 is success, any other code a failure with msg.
 */
public class JBeanBase {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
