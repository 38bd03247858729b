/*
 * Keeps one route's start and end as flat fields and converts it to and from JSON with the same
 * keys, so a round trip restores every field. Missing keys read back as null names and zero
 * numbers. Addresses do not count for equality either, so two searches between the same named
 * points compare equal even when their addresses differ, and a list can use contains or remove to
 * keep one entry per route.
 */
package com.pelnetra.afng2004.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One searched route (start and end place) kept in the route history. Entries are equal when
 * both ends match by name and coordinates; the time does not count.
 */
public class RouteHistoryBean {
    private String nameStart;
    private double latStart;
    private double lngStart;
    private String addressStart;
    private String nameEnd;
    private double latEnd;
    private double lngEnd;
    private String addressEnd;
    private long time;

    /**
     * Throws because JSONObject rejects NaN or infinite coordinates. A null name or address
     * removes its key, and fromJSON then reads it back as null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("nameStart", nameStart);
        json.put("latStart", latStart);
        json.put("lngStart", lngStart);
        json.put("addressStart", addressStart);
        json.put("nameEnd", nameEnd);
        json.put("latEnd", latEnd);
        json.put("lngEnd", lngEnd);
        json.put("addressEnd", addressEnd);
        // The time is saved even though equality ignores it, so a reloaded entry keeps its own
        // time.
        json.put("time", time);
        return json;
    }

    public void fromJSON(JSONObject json) {
        // A key missing from older or partial JSON gives null for names and addresses, and 0 for
        // coordinates and time.
        nameStart = json.optString("nameStart", null);
        latStart = json.optDouble("latStart", 0);
        lngStart = json.optDouble("lngStart", 0);
        addressStart = json.optString("addressStart", null);
        nameEnd = json.optString("nameEnd", null);
        latEnd = json.optDouble("latEnd", 0);
        lngEnd = json.optDouble("lngEnd", 0);
        addressEnd = json.optString("addressEnd", null);
        time = json.optLong("time", 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteHistoryBean)) return false;
        RouteHistoryBean other = (RouteHistoryBean) o;
        // Compared with Double.compare so NaN coordinates still match themselves and the result
        // agrees with Double.hashCode.
        return Double.compare(latStart, other.latStart) == 0
                && Double.compare(lngStart, other.lngStart) == 0
                && Double.compare(latEnd, other.latEnd) == 0
                && Double.compare(lngEnd, other.lngEnd) == 0
                && (nameStart == null ? other.nameStart == null : nameStart.equals(other.nameStart))
                && (nameEnd == null ? other.nameEnd == null : nameEnd.equals(other.nameEnd));
    }

    @Override
    public int hashCode() {
        int result = nameStart == null ? 0 : nameStart.hashCode();
        result = 31 * result + (nameEnd == null ? 0 : nameEnd.hashCode());
        // The start pair is added before multiplying, so swapping a route's start latitude and
        // longitude gives the same hash; equals still tells them apart, and equal entries always
        // hash alike.
        result = 31 * result + Double.hashCode(latStart) + Double.hashCode(lngStart);
        return 31 * result + Double.hashCode(latEnd) + Double.hashCode(lngEnd);
    }

    public String getNameStart() {
        return nameStart;
    }

    public void setNameStart(String nameStart) {
        this.nameStart = nameStart;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public String getNameEnd() {
        return nameEnd;
    }

    public void setNameEnd(String nameEnd) {
        this.nameEnd = nameEnd;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    /**
     * Time has a setter but no getter; it is read back only through fromJSON.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
