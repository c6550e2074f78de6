/*
 * Serializable holder of a title and an optional subtitle. The subtitle stays null when the
 * one-argument constructor is used.
 */
package com.a3733.gamebox.ui.game;

import java.io.Serializable;

public class KeyValuePair implements Serializable
{
    String title;
    String subtitle;

    public KeyValuePair(String title)
    {
        this.title = title;
    }

    public KeyValuePair(String title, String subtitle)
    {
        this.title = title;
        this.subtitle = subtitle;
    }
}
