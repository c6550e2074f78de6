package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * A category of games; its title names the list that shows it.
 */
public class BeanGameCate implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
