/*
 * Drives the trip tab of MainActivity under Robolectric and checks what its fragment shows and
 * which activities its taps start. Each test first sets up location state, either a granted
 * permission with a planted last-known GPS fix or locateInBeijing. It then calls openTripTab,
 * which builds the activity, switches to the tab and stores the fragment's view binding in b. Taps
 * go through startedFrom, which pairs a click with the next started Intent, and the assertions
 * read the index, startPoi, endPoi and str extras from that Intent.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.pelnetra.afng2004.databinding.FragmentRipBinding;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The trip tab of the main screen: city and weather, route shortcuts, hot words, favourites. */
@RunWith(RobolectricTestRunner.class)
public class RripFragmentTest {
    /**
     * Kept so a test can cycle the activity through pause, stop, restart, start and resume after
     * changing stored favourites.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Binding of the RripFragment found by openTripTab. It stays null if no such fragment is
     * attached after the tab click, so later reads of b would throw.
     */
    private FragmentRipBinding b;

    private void openTripTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Tapping the fourth tab makes the trip fragment current. The main looper is then idled so
        // the fragment transaction and any posted work run before the fragment list is searched.
        main.viewBinding.llTab4.performClick();
        ShadowLooper.idleMainLooper();
        // Scans every attached fragment instead of looking one up by tag or id. If several
        // RripFragment instances were attached, the last one in the list wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RripFragment) {
                b = ((RripFragment) fragment).viewBinding;
            }
        }
    }

    /**
     * Clicks the view and returns whatever Intent nextStarted reports afterwards, so each call
     * consumes one started activity.
     */
    private Intent startedFrom(View view) {
        view.performClick();
        return nextStarted();
    }

    @Test
    public void theFirstFixShowsTheCityAndItsWeather() {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and a last-known GPS fix is planted before the tab
        // opens, so the fragment can read a fix as soon as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9075);
        fix.setLongitude(116.3912);
        // The fix carries the current time rather than the default time of zero.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        openTripTab();

        // The city and the weather are awaited with waitFor before the temperature and humidity
        // texts are compared.
        waitFor("the city", () -> b.tvCity.getText().toString().equals("北京市"));
        waitFor("the weather", () -> b.layoutWeather.getVisibility() == View.VISIBLE);
        assertEquals("26°C", b.tvTemperature.getText().toString());
        assertEquals("湿度：40%", b.tvHumidity.getText().toString());
    }

    @Test
    public void theRouteShortcutsStartFromTheUserInTheirModes() {
        locateInBeijing();
        openTripTab();
        assertEquals("北京市", b.tvCity.getText().toString());

        // The drive, walk and ride shortcuts map to index 0, 1 and 2. Drive is also checked to
        // start from the user's position with no endPoi.
        Intent drive = startedFrom(b.layoutNavDrive);
        assertEquals(0, drive.getIntExtra("index", -1));
        assertEquals("我的位置", drive.<PoiBean>getParcelableExtra("startPoi").getName());
        assertNull(drive.getParcelableExtra("endPoi"));
        assertEquals(1, startedFrom(b.layoutNavWalk).getIntExtra("index", -1));
        assertEquals(2, startedFrom(b.layoutNavRide).getIntExtra("index", -1));
    }

    @Test
    public void withoutAnAddressARouteShortcutOpensNothing() {
        // Permissions are granted, but no fix or address is set, so the city label keeps its
        // prompt text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openTripTab();
        assertEquals("点击定位", b.tvCity.getText().toString());

        // The looper is idled after the click so any posted start would already have run. A null
        // from getNextStartedActivity confirms that nothing was started.
        b.layoutNavDrive.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theSearchBoxAndHotWordsOpenTheSearch() {
        locateInBeijing();
        openTripTab();

        // The plain search box passes an empty keyword, while a hot word passes its own displayed
        // text.
        assertEquals("", startedFrom(b.tvSearch).getStringExtra("str"));
        assertEquals(b.tvHotWord3.getText().toString(), startedFrom(b.tvHotWord3).getStringExtra("str"));
    }

    @Test
    public void aFavouriteIsListedAndTappingItRoutesThere() {
        locateInBeijing();
        openTripTab();
        // With no favourites stored, the empty layout is showing.
        assertEquals(View.VISIBLE, b.layoutEmpty.getVisibility());

        PoiBean poi = new PoiBean();
        poi.setName("故宫博物院");
        poi.setAddress("景山前街4号");
        // The favourite is stored directly, then the activity is cycled to stopped and back so the
        // fragment picks up the stored list on resume.
        ListCacheConfig.addFavorite(poi, 0);
        controller.pause().stop().restart().start().resume();
        waitFor("the favourite", () -> b.layoutFavorites.getVisibility() == View.VISIBLE);
        // The list is passed through layOut before its rows are searched for the favourite's name.
        clickText(layOut(b.rvFavorites), "故宫博物院");

        // Tapping a favourite routes to it in drive mode: endPoi is the favourite and index is 0.
        Intent route = nextStarted();
        assertEquals("故宫博物院", route.<PoiBean>getParcelableExtra("endPoi").getName());
        assertEquals(0, route.getIntExtra("index", -1));
    }
}
