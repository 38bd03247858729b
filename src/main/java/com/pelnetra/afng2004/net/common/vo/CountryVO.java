package com.pelnetra.afng2004.net.common.vo;

/** A country that has scenic spots. */
public class CountryVO {
    /**
     * This id is the value SearchScenicSpotDto.setCountryId takes.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
