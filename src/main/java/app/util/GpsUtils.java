/*
 * Reports whether the GPS location provider is switched on, checking only that provider and not
 * network location.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {

    /**
     * 判断定位使能是否打开
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
