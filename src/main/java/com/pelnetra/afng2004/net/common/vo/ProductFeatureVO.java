package com.pelnetra.afng2004.net.common.vo;

import com.pelnetra.afng2004.net.constants.ExpireUnitEnum;

/** What a product grants: a feature, limited in uses and/or time, or for life. */
public class ProductFeatureVO {
    private boolean limitAmount;
    /**
     * This text describes the limit on uses when limitAmount is true.
     */
    private String amountDesc;
    private boolean limitExpireTime;
    /**
     * These are meaningful only when limitExpireTime is true; e.g. 3 with MONTH is three months.
     */
    private int expireLength;
    private ExpireUnitEnum expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
