package com.kevin.viewtools;

/**
 * A satellite for the satellite list screen: the report's values plus the carrier frequency (when
 * the device gives it) and, for SBAS satellites, which SBAS system it belongs to.
 */
public class SatelliteInfo2 extends SatelliteInfo {
    /** The SBAS system name ("WAAS", "EGNOS", ...) of an SBAS satellite. */
    public String sbasType;
    /**
     * carrierFrequencyHz holds a value only when this is true. Both start as false and zero, and
     * sbasType stays null until set.
     */
    public boolean hasCarrierFrequencyHz;
    public float carrierFrequencyHz;

    public SatelliteInfo2(int svid, int constellationType, float elevationDegrees, float azimuthDegrees,
                          float cn0DbHz, boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        super(svid, constellationType, elevationDegrees, azimuthDegrees, cn0DbHz, hasAlmanacData,
                hasEphemerisData, usedInFix);
    }
}
