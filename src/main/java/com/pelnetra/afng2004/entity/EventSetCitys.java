package com.pelnetra.afng2004.entity;

/** Posted when the current city is known, so screens showing the city and weather refresh. */
public class EventSetCitys {
    /**
     * Public and mutable; a receiver sees whatever city was passed, null included.
     */
    public String city;

    public EventSetCitys(String city) {
        this.city = city;
    }
}
