package com.a3733.gamebox.config;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public static AppConfig getInstance() { return INSTANCE; }
    public boolean isTradeHidden() { return false; }
}
