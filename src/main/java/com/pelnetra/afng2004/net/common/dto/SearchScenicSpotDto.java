/*
 * Sent by Gson as the JSON body of scenic/list, which writes the fields by their names, so
 * renaming a field changes the request.
 */
package com.pelnetra.afng2004.net.common.dto;

import com.pelnetra.afng2004.net.BaseDto;

/**
 * A page of the scenic-spot list. A filter left unset (international, countryId) is not applied;
 * pages are counted from 0.
 */
public class SearchScenicSpotDto extends BaseDto {
    /**
     * A primitive, so unlike the boxed filters it is always sent, as false unless set.
     */
    private boolean userUpload;
    private String keyword;
    private String tag;
    /**
     * Boxed so that, when never set, it stays null; Gson's default setting leaves null fields out
     * of the JSON.
     */
    private Boolean international;
    /**
     * Boxed for the same reason as international.
     */
    private Long countryId;
    private int pageIndex;
    /**
     * Default size; setPageSize overrides it for one request.
     */
    private int pageSize = 20;

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
