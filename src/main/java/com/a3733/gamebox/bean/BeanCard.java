/*
 * A read-only data holder for a card with id, title, qqQun and a remaining count, with getters
 * only.
 */
package com.a3733.gamebox.bean;

public class BeanCard {
    private String id;
    private String title;
    private String qqQun;
    private int remain;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQqQun() {
        return qqQun;
    }

    public int getRemain() {
        return remain;
    }
}
