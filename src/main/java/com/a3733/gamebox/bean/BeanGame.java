/*
 * A serializable game record with getters for every field and setters only for id, title and
 * favorite. Counts such as totaldown and subscribeNum are kept as strings, which is the input
 * NumberUtil.formatCount takes. appTag holds the game's named tags.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A game. state "2" is a game on subscription, whose startTime (seconds) 0 means no date yet;
 * ucDl 1 and 2 name a third-party download, at ucUrl.
 */
public class BeanGame implements Serializable {
    private String id;
    private String title;
    private String titlepic;
    private String packageName;
    private String classid;
    private String sizeA;
    private String totaldown;
    private String newstime;
    private String state;
    private String subscribeNum;
    /**
     * Seconds, the unit TimeUtil.format expects.
     */
    private long startTime;
    private String gmUrl;
    private String ucUrl;
    private String downurl;
    private String desc;
    private int cardCount;
    private int ucDl;
    private boolean favorite;
    private boolean canRebate;
    private List<AppTagBean> appTag;
    private String rebate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassid() {
        return classid;
    }

    public String getSizeA() {
        return sizeA;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getState() {
        return state;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public String getUcUrl() {
        return ucUrl;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getDesc() {
        return desc;
    }

    public int getCardCount() {
        return cardCount;
    }

    /**
     * Returns the int itself, not a boolean, despite the is prefix.
     */
    public int isUcDl() {
        return ucDl;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isCanRebate() {
        return canRebate;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public String getRebate() {
        return rebate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * favorite is the only boolean field that can change after loading.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Serializable too, because serializing BeanGame includes the appTag list.
     */
    public static class AppTagBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
