/*
 * A serializable, read-only comment record with id, nickname and content.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanComment implements Serializable {
    private String id;
    private String nickname;
    private String content;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
