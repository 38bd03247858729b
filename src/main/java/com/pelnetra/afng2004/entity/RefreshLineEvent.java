package com.pelnetra.afng2004.entity;

/** Asks the route screen to plan a drive from the current location to bean. */
public class RefreshLineEvent {
    /**
     * Public and mutable; it holds the same PoiBean reference it was given.
     */
    public PoiBean bean;

    public RefreshLineEvent(PoiBean bean) {
        this.bean = bean;
    }
}
