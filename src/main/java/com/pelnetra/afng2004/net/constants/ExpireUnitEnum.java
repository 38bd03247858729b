package com.pelnetra.afng2004.net.constants;

/** The unit of a product feature's validity period. */
public enum ExpireUnitEnum {
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    /**
     * This is the unit's display text, not the name Gson matches.
     */
    private final String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
