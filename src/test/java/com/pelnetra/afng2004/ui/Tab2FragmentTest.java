/*
 * Tests the trip page's entries by clicking each view and reading the Intent it starts. "str"
 * carries the search word, "index" the route mode, "flag" the address-search purpose and "endPoi"
 * the destination. open builds MainActivity step by step, so its own tab2Fragment instance is
 * added to the content view before the activity starts and then follows the activity's lifecycle.
 * Most tests call locateInBeijing first, so routes start from a known user position.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import com.pelnetra.afng2004.databinding.FragmentTag2Binding;
import com.pelnetra.afng2004.entity.HomeSetEvent;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older trip page. The main screen makes it and feeds it the map's nearby lists but never
 * shows it, so the test puts the main screen's own instance on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {
    /**
     * Bound by open, once the fragment's view exists.
     */
    private FragmentTag2Binding b;

    private void open() {
        // Only create() runs at first, so the fragment can be added before start; the remaining
        // calls equal the rest of setup().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main.tab2Fragment).commitNow();
        controller.start().postCreate(null).resume().visible();
        // Runs work the fragment posted while starting, so its views are filled before they are
        // read.
        ShadowLooper.idleMainLooper();
        b = main.tab2Fragment.viewBinding;
    }

    /**
     * Clicks the view and returns the Intent it started, failing if none was started.
     */
    private Intent startedFrom(View view) {
        view.performClick();
        return nextStarted();
    }

    @Test
    public void theSearchEntriesOpenTheirScreens() {
        locateInBeijing();
        open();
        // The search box sends an empty word, the locate button sends "-1" and the first quick tag
        // sends "加油站".
        assertEquals("", startedFrom(b.layoutSearch).getStringExtra("str"));
        assertEquals("-1", startedFrom(b.btnLocate).getStringExtra("str"));
        assertEquals("加油站", startedFrom(b.tvQuickTag1).getStringExtra("str"));
        // The hotel button opens Search2Activity with the word "酒店".
        Intent hotels = startedFrom(b.btnHotel);
        assertEquals(Search2Activity.class.getName(), hotels.getComponent().getClassName());
        assertEquals("酒店", hotels.getStringExtra("str"));
    }

    @Test
    public void theRouteButtonsStartFromTheUserInTheirModes() {
        locateInBeijing();
        open();
        Intent drive = startedFrom(b.btnDrive);
        assertEquals(PathLineActivity.class.getName(), drive.getComponent().getClassName());
        // The route modes are driving 0, transit 1 and walking 2, each starting from the located
        // user.
        assertEquals(0, drive.getIntExtra("index", -1));
        assertEquals(1, startedFrom(b.btnTransit).getIntExtra("index", -1));
        assertEquals(2, startedFrom(b.btnWalk).getIntExtra("index", -1));
    }

    @Test
    public void homeIsSetThroughTheAddressSearchAndThenRoutedTo() {
        locateInBeijing();
        open();
        // With no home stored, the label reads "设置家", and clicking opens Search3Activity with flag
        // 1.
        assertEquals("设置家", b.tvHome.getText().toString());
        Intent pick = startedFrom(b.layoutHome);
        assertEquals(Search3Activity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("flag", 0));

        PoiBean home = new PoiBean();
        home.setName("北京大学");
        // Storing a home and posting HomeSetEvent makes the fragment read it again: the label
        // becomes "回家", and the next click routes to that place.
        ListCacheConfig.setHomePoi(home);
        EventBus.getDefault().post(new HomeSetEvent());
        assertEquals("回家", b.tvHome.getText().toString());
        assertEquals("北京大学", startedFrom(b.layoutHome).<PoiBean>getParcelableExtra("endPoi").getName());
    }

    @Test
    public void theNearbyListsFillFromTheMapAndARowRoutesThere() {
        Context app = RuntimeEnvironment.getApplication();
        // The permission and a last-known GPS fix let the map locate the user and load the nearby
        // lists this page is fed with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9075);
        fix.setLongitude(116.3912);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        open();
        waitFor("nearby hotels", () -> b.rvFirst.getAdapter() != null && b.rvFirst.getAdapter().getItemCount() > 0);
        // The second section stays hidden until its heading is clicked.
        assertEquals(View.GONE, b.layoutSection2.getVisibility());
        b.tvSection2.performClick();
        assertEquals(View.VISIBLE, b.layoutSection2.getVisibility());

        // layOut gives the list room for every row, so the "北京饭店" row can be found and clicked; it
        // starts a driving route, index 0, to that place.
        clickText(layOut(b.rvFirst), "北京饭店");
        Intent route = nextStarted();
        assertEquals("北京饭店", route.<PoiBean>getParcelableExtra("endPoi").getName());
        assertEquals(0, route.getIntExtra("index", -1));
    }
}
