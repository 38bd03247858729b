// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the map's gestures and controls. The stand-in
// draws no controls and handles taps only, so the settings change nothing; the rotate gesture's is
// kept for the app to read back.
package com.amap.api.maps;

public class UiSettings {
    private boolean rotateGestures = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    /** 0 bottom left, 1 bottom centre, 2 bottom right. */
    public void setLogoPosition(int position) {
    }

    public void setLogoLeftMargin(int pixels) {
    }

    public void setLogoBottomMargin(int pixels) {
    }
}
