package com.pelnetra.afng2004.entity;

/** Carries the street-view lookup answer (JSON text) back to the panorama screen. */
public class BaiduLocationEvent {
    private String result;

    /**
     * Returns this so an event can be built and posted in one expression.
     */
    public BaiduLocationEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public String getResult() {
        return result;
    }
}
