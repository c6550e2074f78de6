/*
 * A serializable bean that holds one title string, with a getter and a setter.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanGameCate implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
