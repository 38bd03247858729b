// Stand-in for AMap's 3D map SDK (com.amap.api.maps): a line on the map.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Object> remover;

    /** Made by AMap.addPolyline, which hands in how to take it off the map. */
    public Polyline(Consumer<Object> remover) {
        this.remover = remover;
    }

    public void remove() {
        remover.accept(this);
    }
}
