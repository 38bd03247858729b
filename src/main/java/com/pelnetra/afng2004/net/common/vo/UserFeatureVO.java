package com.pelnetra.afng2004.net.common.vo;

import com.pelnetra.afng2004.net.constants.FeatureEnum;

/**
 * A feature the user has bought: usable until expireTime (ms; none means for life) while uses are
 * left (amount; none means no limit).
 */
public class UserFeatureVO {
    private FeatureEnum feature;
    /**
     * Boxed, so a missing value stays null, which means no limit.
     */
    private Long expireTime;
    private Integer amount;

    public boolean isUsable(FeatureEnum wanted, long now) {
        // expireTime must be strictly later than now: with expireTime 1000 and now 1000 the
        // feature has expired. amount 0 means no uses are left.
        return feature == wanted
                && (expireTime == null || expireTime > now)
                && (amount == null || amount > 0);
    }
}
