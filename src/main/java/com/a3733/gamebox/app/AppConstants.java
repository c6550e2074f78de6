package com.a3733.gamebox.app;

public class AppConstants {
    public static final int[] COLORS = {0xffff9800};
}
