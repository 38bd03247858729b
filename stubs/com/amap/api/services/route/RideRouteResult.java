// Stand-in for AMap's search SDK (com.amap.api.services): the answer type of a ride route
// request, which the app never makes, so it has no members.
package com.amap.api.services.route;

public class RideRouteResult {
}
