package com.a3733.gamebox.bean;

/**
 * A game's rating, and the user's own (0 when the user has not rated it).
 */
public class BeanRating {
    private float rating;
    private int myRating;

    public float getRating() {
        return rating;
    }

    public int getMyRating() {
        return myRating;
    }
}
