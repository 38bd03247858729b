package com.pelnetra.afng2004.net.constants;

/** The paid features that the server grants to a user through a product. */
public enum FeatureEnum {
    /**
     * Gson matches the server's feature name to this constant; an unknown name becomes null.
     */
    BEIDOU
}
