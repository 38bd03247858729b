package com.pelnetra.afng2004.net.common.dto;

import com.pelnetra.afng2004.net.BaseDto;

/** Asks for the configuration of one app. */
public class AppConfigDto extends BaseDto {
    /**
     * Gson serializes these private fields into the request body.
     */
    private final String appTag;
    private final String version;

    public AppConfigDto(String appTag, String version) {
        this.appTag = appTag;
        this.version = version;
    }
}
