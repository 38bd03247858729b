// Stand-in for AMap's location SDK (com.amap.api.location): reports the fixes of the device's
// android.location.LocationManager (GPS and/or network provider, as the option's mode says; the last
// known fix first), converted to GCJ-02 and given the address of the nearest place of the
// stand-in's data. Without location permission it reports error 12, without a provider error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.ServiceData;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** Privacy-compliance calls; as in MapsInitializer, the stand-in sends nothing anywhere. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * Only a null context throws here; the real client's constructor also throws until privacy has
     * been agreed through updatePrivacyAgree.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        providers.retainAll(manager.getProviders(true));
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，GPS和网络定位均不可用");
            return;
        }
        Location last = null;
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            Location first = last;
            handler.post(() -> report(first));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fail(int code, String info) {
        started = false;
        AMapLocation location = new AMapLocation("");
        location.errorCode = code;
        location.errorInfo = info;
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    private void report(Location fix) {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        double[] gcj = ServiceData.wgsToGcj(fix.getLatitude(), fix.getLongitude());
        location.setLatitude(gcj[0]);
        location.setLongitude(gcj[1]);
        ServiceData.City city = ServiceData.nearestCity(gcj[0], gcj[1]);
        if (city != null) {
            ServiceData.Place place = null;
            for (ServiceData.Place p : city.places) {
                if (!p.isStation() && (place == null || ServiceData.distance(gcj[0], gcj[1], p.lat, p.lng)
                        < ServiceData.distance(gcj[0], gcj[1], place.lat, place.lng))) {
                    place = p;
                }
            }
            double distance = ServiceData.distance(gcj[0], gcj[1], place.lat, place.lng);
            location.city = city.name;
            location.adCode = place.adcode();
            location.street = distance < 1000 ? place.street() : "";
            location.address = (city.province.equals(city.name) ? "" : city.province) + city.name + place.district
                    + location.street + (distance < 300 ? "靠近" + place.name : "");
        }
        listener.onLocationChanged(location);
    }
}
