package com.a3733.gamebox.app;

public class AppConstants {
    /** Tag colours, used in turn. */
    public static final int[] COLORS = {0xffff9800, 0xff4caf50, 0xff2196f3, 0xffe91e63, 0xff9c27b0};
}
