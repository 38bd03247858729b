// Stand-in for AMap's search SDK (com.amap.api.services): the answer type of a drive route
// request. The app plans drives with AMapNavi, never with RouteSearch, so it has no members.
package com.amap.api.services.route;

public class DriveRouteResult {
}
