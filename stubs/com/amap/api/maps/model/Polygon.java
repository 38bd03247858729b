// Stand-in for AMap's 3D map SDK (com.amap.api.maps): an area on the map.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public final class Polygon {
    private final Consumer<Object> remover;

    /** Made by AMap.addPolygon, which hands in how to take it off the map. */
    public Polygon(Consumer<Object> remover) {
        this.remover = remover;
    }

    public void remove() {
        remover.accept(this);
    }
}
