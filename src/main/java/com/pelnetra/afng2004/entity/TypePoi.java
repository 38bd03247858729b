package com.pelnetra.afng2004.entity;

/** What a PoiBean stands for: a plain place, a stop or station, or a whole line. */
public enum TypePoi {
    /**
     * PoiBean parcels store the ordinal and its JSON stores the name, so keep both the order and
     * the names stable.
     */
    POINT, BUS_STATION, SUBWAY_STATION, BUS_LINE, SUBWAY_LINE
}
