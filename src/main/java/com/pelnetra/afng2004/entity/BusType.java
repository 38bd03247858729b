package com.pelnetra.afng2004.entity;

/**
 * What carries the traveller on one part of a transit plan; subway chips are drawn in the subway
 * colours.
 */
public enum BusType {
    /**
     * The constant names are lower case, and name() and valueOf see them exactly as written.
     */
    bus, subway, railway, taxi
}
