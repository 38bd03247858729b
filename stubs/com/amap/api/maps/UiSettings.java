// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the map's gestures and controls. The stand-in
// draws no controls and handles taps only, so these are settings kept for the app to read back.
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButton, zoomControls = true, compass, indoorSwitch = true, scaleControls;
    private boolean zoomGestures = true, tiltGestures = true, rotateGestures = true;
    private int logoPosition, logoLeftMargin, logoBottomMargin;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        indoorSwitch = enabled;
    }

    public boolean isIndoorSwitchEnabled() {
        return indoorSwitch;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    /** 0 bottom left, 1 bottom centre, 2 bottom right. */
    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public int getLogoPosition() {
        return logoPosition;
    }

    public void setLogoLeftMargin(int pixels) {
        logoLeftMargin = pixels;
    }

    public int getLogoLeftMargin() {
        return logoLeftMargin;
    }

    public void setLogoBottomMargin(int pixels) {
        logoBottomMargin = pixels;
    }

    public int getLogoBottomMargin() {
        return logoBottomMargin;
    }
}
