package com.kevin.viewtools;

/**
 * One satellite from a GNSS status report. The type is the GnssStatus constellation type
 * (1 GPS, 3 GLONASS, 5 BeiDou, ...); the radar places it by azimuth and by getScale(), its
 * distance from the zenith in degrees.
 */
public class SatelliteInfo {
    /**
     * All values are fixed at construction; there are no setters.
     */
    private final int svid;
    private final int constellationType;
    private final float elevationDegrees;
    private final float azimuthDegrees;
    private final float cn0DbHz;
    private final boolean hasAlmanacData;
    private final boolean hasEphemerisData;
    private final boolean usedInFix;

    /**
     * Arguments are stored as given, with no range checks.
     */
    public SatelliteInfo(int svid, int constellationType, float elevationDegrees, float azimuthDegrees,
                         float cn0DbHz, boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        this.svid = svid;
        this.constellationType = constellationType;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.cn0DbHz = cn0DbHz;
        this.hasAlmanacData = hasAlmanacData;
        this.hasEphemerisData = hasEphemerisData;
        this.usedInFix = usedInFix;
    }

    public int getSvid() {
        return svid;
    }

    public int getType() {
        return constellationType;
    }

    public float getElevationDegrees() {
        return elevationDegrees;
    }

    public float getAzimuthDegrees() {
        return azimuthDegrees;
    }

    /** 90 minus the elevation: 0 straight overhead, 90 on the horizon. */
    public float getScale() {
        // An elevation of 30 gives 60; an elevation below zero gives more than 90.
        return 90 - elevationDegrees;
    }

    public float getCn0DbHz() {
        return cn0DbHz;
    }

    public boolean isHasAlmanacData() {
        return hasAlmanacData;
    }

    public boolean isHasEphemerisData() {
        return hasEphemerisData;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }
}
