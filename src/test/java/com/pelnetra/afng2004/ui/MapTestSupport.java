package com.pelnetra.afng2004.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import appserver.AppServer;
import com.pelnetra.afng2004.entity.PoiBean;
import org.robolectric.RuntimeEnvironment;

/** What the map and route screens' tests share: location, places, list rows and accounts. */
public final class MapTestSupport {
    private MapTestSupport() {
    }

    static PoiBean tiananmen() {
        return poi("天安门广场", 39.903179, 116.397755);
    }

    static PoiBean yiheyuan() {
        return poi("颐和园", 39.999982, 116.275179);
    }

    /**
     * Every place made here is in 北京市.
     */
    static PoiBean poi(String name, double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        poi.setCity("北京市");
        return poi;
    }

    static void granted() {
        // Grants both fine and coarse location, whichever one the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Grants location and puts the device at Tian'anmen (WGS-84). */
    static void located() {
        granted();
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9075);
        fix.setLongitude(116.3912);
        // The fix carries the current time, not 0.
        fix.setTime(System.currentTimeMillis());
        // Set as the GPS provider's last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Clicks the view with this id in row position of the list, as the list would show it. */
    static void clickRow(ListView list, int position, int id) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter build a new row, so this works for positions not
        // laid out on screen.
        View row = adapter.getView(position, null, list);
        row.findViewById(id).performClick();
    }

    /** Registers and logs in a user through the app's client; with vip, buys VIP with an order marked paid. */
    static void logIn(boolean vip) throws Exception {
        // The server must be running before the client can register.
        AppServer.start();
        AccountTestSupport.logIn("secret");
        if (vip) {
            AccountTestSupport.buyVip();
        }
    }
}
