package com.a3733.gamebox.config;

/** App settings; tradeHidden drops the detail screen's 交易 tab. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public boolean tradeHidden;
    public static AppConfig getInstance() { return INSTANCE; }
    public boolean isTradeHidden() { return tradeHidden; }
}
