// Stand-in for AMap's search SDK (com.amap.api.services): an address found by forward geocoding
// (never requested by the app, so it has no members).
package com.amap.api.services.geocoder;

public class GeocodeAddress {
}
