/*
 * A read-only holder of a float rating and an int myRating, filled only by JSON deserialization.
 */
package com.a3733.gamebox.bean;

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
