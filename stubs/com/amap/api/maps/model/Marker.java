// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a marker on the map.
package com.amap.api.maps.model;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class Marker {
    private final MarkerOptions options;
    private final Consumer<Object> remover;
    private final BiConsumer<Marker, Boolean> infoWindow;

    /** Made by AMap.addMarker, which hands in how to take it off the map and show its info window. */
    public Marker(MarkerOptions options, Consumer<Object> remover, BiConsumer<Marker, Boolean> infoWindow) {
        this.options = options;
        this.remover = remover;
        this.infoWindow = infoWindow;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** The very LatLng object the options were given. */
    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        infoWindow.accept(this, true);
    }

    public void hideInfoWindow() {
        infoWindow.accept(this, false);
    }

    public void remove() {
        hideInfoWindow();
        remover.accept(this);
    }

    public void destroy() {
        remove();
    }
}
