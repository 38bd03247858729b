/*
 * Tests the map tab of MainActivity. open() waits until the fragment has its AMap. openLocated()
 * also places the device at Tian'anmen through MapTestSupport.located and waits for the first fix,
 * which shows up as the "city" preference becoming "北京市". Assertions read the AMap directly
 * (camera, traffic, map type, tilt, my-location layer) and the SettingConfig flags the fragment
 * writes. The rebuild test checks that the fragment keeps the same AMap across a view rebuild and
 * still reacts to DismissDialogEventBus by re-applying SettingConfig.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.findText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.MapTestSupport.located;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.content.Context;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.dialog.StyleDialog;
import com.pelnetra.afng2004.entity.DismissDialogEventBus;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The map tab: first fix, nearby searches, traffic, layers, zoom, position, search and settings. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    /**
     * Set by open(), so openLocated() can return it.
     */
    private MapFragment map;

    private MapFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the map page", () -> main.mapFragment.aMap != null);
        return map = main.mapFragment;
    }

    private MapFragment openLocated() {
        located();
        open();
        waitFor("the first fix", () -> "北京市".equals(SharePreferenceUtils.get("city", "")));
        return map;
    }

    @Test
    public void firstFixCentresTheMapAndFindsNearbyHotelsSightsAndFood() {
        openLocated();
        waitFor("nearby searches", () -> map.hotelPois != null && map.scenicPois != null && map.foodPois != null);

        // The expected centre latitude, 39.9089, is further from the fix's 39.9075 than the 0.001
        // tolerance allows, so the fix is expected to be shifted before the camera is centred on
        // it.
        assertEquals(17, map.aMap.getCameraPosition().zoom, 0.01);
        assertEquals(39.9089, map.aMap.getCameraPosition().target.latitude, 0.001);
        assertEquals(1, map.aMap.getMapScreenMarkers().size());
        // The hotel's title is passed as the failure message, so a failure shows what was found.
        assertTrue(map.hotelPois.get(0).getTitle(), map.hotelPois.get(0).getTitle().contains("饭店")
                || map.hotelPois.get(0).getTitle().contains("酒店"));
        assertTrue(map.scenicPois.size() > 0);
        assertTrue(map.foodPois.size() > 0);
    }

    @Test
    public void trafficButtonTogglesTheLayerAndIsRemembered() {
        open();
        // One click turns on the map's traffic layer, sets the remembered SettingConfig flag and
        // swaps the icon. A second click turns both off again.
        map.viewBinding.trafficClick.performClick();
        assertTrue(map.aMap.isTrafficEnabled());
        assertTrue(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_s, shadowOf(map.viewBinding.traffic.getDrawable()).getCreatedFromResId());
        map.viewBinding.trafficClick.performClick();
        assertFalse(map.aMap.isTrafficEnabled());
        assertFalse(SettingConfig.isTrafficEnable());
    }

    @Test
    public void layersDialogSwitchesToSatelliteAndTilts() {
        open();
        map.viewBinding.layers.performClick();
        // A one-element array lets the lambda below store the dialog it finds.
        StyleDialog[] dialog = new StyleDialog[1];
        // Showing the dialog fragment is committed asynchronously, so the wait covers both finding
        // it by tag and its Dialog existing.
        waitFor("the style dialog", () -> (dialog[0] = (StyleDialog) map.getChildFragmentManager()
                .findFragmentByTag("StyleDialog")) != null && dialog[0].getDialog() != null);
        android.view.View view = dialog[0].getDialog().getWindow().getDecorView();
        clickText(view, "卫星地图");
        clickText(view, "3D俯视");
        // The choices take effect on dismissal, which is why the map type is awaited only after
        // dismiss.
        dialog[0].dismiss();
        waitFor("settings applied", () -> map.aMap.getMapType() == AMap.MAP_TYPE_SATELLITE);
        assertEquals(45, map.aMap.getCameraPosition().tilt, 0.01);
    }

    @Test
    public void rebuiltViewKeepsItsMapAndItsEvents() {
        open();
        // Detach then attach with commitNow destroys and recreates the fragment's view
        // synchronously.
        map.getParentFragmentManager().beginTransaction().detach(map).commitNow();
        map.getParentFragmentManager().beginTransaction().attach(map).commitNow();
        assertSame(map.viewBinding.map.getMap(), map.aMap);
        SettingConfig.setTrafficEnable(true);
        // The traffic flag is changed only in SettingConfig, so the layer turns on only if the
        // rebuilt fragment still handles this event by re-applying the settings.
        EventBus.getDefault().post(new DismissDialogEventBus());
        assertTrue(map.aMap.isTrafficEnabled());
    }

    @Test
    public void zoomButtonsStopAtTheMapsLimits() {
        located();
        open();
        // Starting from 18, plus reaches 19 and a second plus leaves it at 19, so 19 is the limit
        // the test expects. Minus then returns to 18.
        map.aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        map.viewBinding.cardAdd.performClick();
        assertEquals(19, map.aMap.getCameraPosition().zoom, 0.01);
        map.viewBinding.cardAdd.performClick();
        assertEquals(19, map.aMap.getCameraPosition().zoom, 0.01);
        map.viewBinding.cardSubstart.performClick();
        assertEquals(18, map.aMap.getCameraPosition().zoom, 0.01);
    }

    @Test
    public void positionButtonReturnsToMyLocation() {
        openLocated();
        // The camera is moved to Shanghai coordinates, so returning to a latitude near 39.9089
        // shows the button recentred on the fix.
        map.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.23, 121.47)));
        map.viewBinding.cardPosition.performClick();
        assertEquals(39.9089, map.aMap.getCameraPosition().target.latitude, 0.001);
    }

    @Test
    public void searchBarOpensSearchOnceACityIsKnown() {
        openLocated();
        map.viewBinding.searLineClick.performClick();
        assertEquals(Search2Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchBarWithGpsOffAsksToTurnItOn() {
        open();
        // GPS is switched off after the map has opened, so only the search bar's own check sees
        // it.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        map.viewBinding.searLineClick.performClick();
        waitFor("the GPS dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的GPS未打开，某些功能不能使用，请打开GPS"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void searchBarWithoutACityStaysOnTheMap() {
        // The permission is granted but there is no fix, so no city is ever saved. The search bar
        // then starts nothing, and the my-location layer is still on.
        MapTestSupport.granted();
        open();
        map.viewBinding.searLineClick.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(map.aMap.isMyLocationEnabled());
    }

    @Test
    public void settingsCardsOpenMapSettings() {
        open();
        map.viewBinding.cardSet.performClick();
        assertEquals(SettiDeviceActivity.class.getName(), nextStarted().getComponent().getClassName());
        map.viewBinding.iconsSets.performClick();
        assertEquals(SettiDeviceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
