package com.pelnetra.afng2004.net.common.vo;

/** A scenic spot with a street-view or VR page; VIP spots need the BEIDOU feature. */
public class ScenicSpotVO {
    private String title;
    private String poster;
    private String url;
    /**
     * true means the spot needs the BEIDOU feature; UserFeatureVO.isUsable checks for it.
     */
    private boolean vip;

    public String getTitle() {
        return title;
    }

    /** The poster's path, relative to the configured image prefix. */
    public String getPoster() {
        return poster;
    }

    /** The spot's page. */
    public String getUrl() {
        return url;
    }

    public boolean isVip() {
        return vip;
    }
}
