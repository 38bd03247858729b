// Stand-in for AMap's search SDK (com.amap.api.services): the walk of a transit step.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteBusWalkItem extends WalkPath {
    RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination) {
        super(origin, destination);
    }
}
