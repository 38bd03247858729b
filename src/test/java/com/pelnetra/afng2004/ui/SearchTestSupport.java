package com.pelnetra.afng2004.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;

import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.PoiBean;

import org.robolectric.RuntimeEnvironment;

/** What the search, trip and favourites tests share: a located user and list rows. */
final class SearchTestSupport {
    private SearchTestSupport() {
    }

    /** Grants location and stores a fix at Tiananmen, as the map tab does on its first fix. */
    static PoiBean locateInBeijing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Sets the fields on the object the application hands out, so screens opened later read
        // this fix.
        PoiBean me = MyApplication.getContext().getMyLocation();
        me.setLatitude(39.908);
        me.setLongitude(116.397);
        me.setCity("北京市");
        me.setAddress("北京市东城区东长安街");
        me.setName("我的位置");
        return me;
    }

    /** Lays the list out tall enough to hold every row, so rows can be clicked and the end is in view. */
    static <T extends View> T layOut(T list) {
        // 360 by 20000 px, both EXACTLY, so every row gets a laid-out view; with a shorter height,
        // later rows would have no view to find or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 20000);
        return list;
    }

    /** Names of the places the list shows. */
    static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        // Every item must be a PoiBean or the cast throws. Names are joined with a trailing space,
        // e.g. "A B ", and an empty list gives "".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((PoiBean) list.getAdapter().getItem(i)).getName()).append(' ');
        }
        return names.toString();
    }
}
