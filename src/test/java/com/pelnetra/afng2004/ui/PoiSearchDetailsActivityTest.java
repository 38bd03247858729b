/*
 * Tests the place screen, PoiSearchDetailsActivity, which open(starter) builds from the intent
 * that one of its starters queues from a throwaway host. busPlanShowsItsLinesAndSteps builds it
 * from a bus plan picked in PathLineActivity instead. The tests check the map camera, zoom,
 * traffic and map type, favourites kept in ListCacheConfig, and street view. They also check the
 * navigation gate, which depends on login and VIP and sends the user to log in, straight to
 * GPSNaviActivity, or to the route planner. Every test starts as a guest, and controller is
 * destroyed after each test when it is set.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.findText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.MapTestSupport.clickRow;
import static com.pelnetra.afng2004.ui.MapTestSupport.located;
import static com.pelnetra.afng2004.ui.MapTestSupport.logIn;
import static com.pelnetra.afng2004.ui.MapTestSupport.poi;
import static com.pelnetra.afng2004.ui.MapTestSupport.tiananmen;
import static com.pelnetra.afng2004.ui.MapTestSupport.yiheyuan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.amap.api.maps.AMap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityLineDetailsBinding;
import com.pelnetra.afng2004.dialog.DialogHintStreet;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.dialog.StyleDialog;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.entity.SettingConfig;
import com.pelnetra.afng2004.entity.TypePoi;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The place screen: a POI on the map, favourites, street view, routes, home picker, bus plans. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchDetailsActivityTest {
    private ActivityController<PoiSearchDetailsActivity> controller;
    private PoiSearchDetailsActivity screen;
    private ActivityLineDetailsBinding view;

    @Before
    public void setUp() {
        // The login data is kept in memory beyond a test: each test starts as a guest.
        CacheUtils.exitLogin();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the screen through one of its app starters, called from another screen. */
    private void open(Consumer<Activity> starter) {
        // The starter is called with a fresh host, so the same starter that the app uses chooses
        // the extras.
        starter.accept(Robolectric.setupActivity(Activity.class));
        controller = Robolectric.buildActivity(PoiSearchDetailsActivity.class, nextStarted()).setup();
        screen = controller.get();
        view = screen.viewBinding;
    }

    /**
     * Changes the given bean and returns it, so that it can be passed inline.
     */
    private static PoiBean withAddress(PoiBean poi, String address) {
        poi.setAddress(address);
        return poi;
    }

    /**
     * The location is set before opening, and the city check waits until it has resolved, so later
     * steps see a known position.
     */
    private void openLocated(PoiBean poi) {
        located();
        open(host -> PoiSearchDetailsActivity.startAc(host, poi));
        waitFor("the city", () -> "北京市".equals(MyApplication.getContext().getMyLocation().getCity()));
    }

    @Test
    public void placeIsShownOnTheMapWithZoomAndTraffic() {
        openLocated(withAddress(yiheyuan(), "新建宫门路19号"));
        assertEquals("颐和园", view.tvPoiName.getText().toString());
        assertEquals("新建宫门路19号", view.tvPoiAddress.getText().toString());
        // The camera starts centred on the place, at latitude 39.999982 within 0.0001.
        assertEquals(39.999982, screen.viewBinding.mapView.getMap().getCameraPosition().target.latitude, 0.0001);

        view.btnZoomIn.performClick();
        // The zoom starts at 17: one zoom in gives 18 and one zoom out brings it back to 17.
        assertEquals(18, view.mapView.getMap().getCameraPosition().zoom, 0.01);
        view.btnZoomOut.performClick();
        assertEquals(17, view.mapView.getMap().getCameraPosition().zoom, 0.01);
        view.btnTraffic.performClick();
        assertTrue(view.mapView.getMap().isTrafficEnabled());
        // Turning traffic on also stores it in SettingConfig and swaps the icon to set_lk_s.
        assertTrue(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk_s, shadowOf(view.ivTraffic.getDrawable()).getCreatedFromResId());

        view.btnLocation.performClick();
        // The location button moves the camera back to the located position, within 0.001 of
        // latitude 39.9089.
        assertEquals(39.9089, view.mapView.getMap().getCameraPosition().target.latitude, 0.001);
    }

    @Test
    public void zoomWorksAfterLocationIsRefused() {
        open(host -> PoiSearchDetailsActivity.startAc(host, yiheyuan()));
        // Without located, the screen asks about location in a dialog; pressing 取消 refuses, and
        // zoom must still add exactly one level.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        float zoom = view.mapView.getMap().getCameraPosition().zoom;
        view.btnZoomIn.performClick();
        assertEquals(zoom + 1, view.mapView.getMap().getCameraPosition().zoom, 0.01);
    }

    @Test
    public void layersDialogSwitchesTheMapToSatellite() {
        openLocated(yiheyuan());
        view.btnMapStyle.performClick();
        StyleDialog style = dialog(screen, StyleDialog.class);
        clickText(dialogView(style), "卫星地图");
        // The dialog is dismissed after the choice, and the map type is polled because it changes
        // after the click.
        style.dismiss();
        waitFor("satellite", () -> view.mapView.getMap().getMapType() == AMap.MAP_TYPE_SATELLITE);
    }

    @Test
    public void favouriteIsAddedAfterConfirmingAndRemovedAgain() {
        openLocated(yiheyuan());
        view.ivCollect.performClick();
        // Adding a favourite needs confirmation in a PublicDialog; removing it, below, takes a
        // single tap.
        clickText(dialogView(dialog(screen, PublicDialog.class)), "确定");
        assertTrue(ListCacheConfig.isContainerFavorite(yiheyuan(), 0));
        assertEquals(R.mipmap.coll_img, shadowOf(view.ivCollect.getDrawable()).getCreatedFromResId());

        view.ivCollect.performClick();
        assertFalse(ListCacheConfig.isContainerFavorite(yiheyuan(), 0));
    }

    @Test
    public void streetViewOpensWhereAPanoramaExists() {
        openLocated(tiananmen());
        // The click is repeated on every poll until a start is queued, and only then is the
        // panorama intent read.
        waitFor("the panorama", () -> {
            view.btnStreetView.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent panorama = nextStarted();
        assertEquals(PanoramaActivity.class.getName(), panorama.getComponent().getClassName());
        // The panorama screen receives the place itself, and its latitude must match exactly.
        assertEquals(tiananmen().getLatitude(), ((PoiBean) panorama.getParcelableExtra("poi")).getLatitude(), 1e-9);
    }

    @Test
    public void streetViewWithoutAPanoramaSaysSo() throws Exception {
        openLocated(yiheyuan());
        Thread.sleep(500);
        view.btnStreetView.performClick();
        // Looking up the DialogHintStreet on the screen is the check that no panorama was
        // reported.
        dialog(screen, DialogHintStreet.class);
    }

    @Test
    public void guestDrivingThereIsSentToLogIn() {
        openLocated(yiheyuan());
        view.btnRoute.performClick();
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
        // A guest is sent to log in, and the place screen stays open underneath.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void vipDrivesThereAtOnce() throws Exception {
        logIn(true);
        openLocated(yiheyuan());
        view.btnRoute.performClick();
        Intent navi = nextStarted();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals("颐和园", ((PoiBean) navi.getParcelableExtra("endPoi")).getName());
        // For a VIP user the route button starts driving navigation to the place and closes the
        // place screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRouteThatCameWhileAwayDrivesOnReturnFromWhereIAmNow() throws Exception {
        logIn(true);
        openLocated(yiheyuan());
        view.btnRoute.performClick();
        // The route comes while the screen is away; the user moves and comes back.
        controller.pause();
        ShadowLooper.idleMainLooper();
        PoiBean me = MyApplication.getContext().getMyLocation();
        me.setLatitude(39.95);
        me.setLongitude(116.35);
        controller.resume();

        Intent navi = nextStarted();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        // The start of the navigation is the position at resume, 39.95, not the one from when the
        // route was asked for.
        assertEquals(39.95, ((PoiBean) navi.getParcelableExtra("startPoi")).getLatitude(), 1e-9);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stationsOfferNoDrive() {
        PoiBean station = poi("国贸(地铁站)", 39.9085, 116.4589);
        // For a subway station the route button is hidden.
        station.setTypePoi(TypePoi.SUBWAY_STATION);
        openLocated(station);
        assertEquals(View.GONE, view.btnRoute.getVisibility());
    }

    @Test
    public void goHereOpensTheRoutePlanner() {
        openLocated(yiheyuan());
        view.btnGoHere.performClick();
        Intent planner = nextStarted();
        assertEquals(PathLineActivity.class.getName(), planner.getComponent().getClassName());
        assertEquals("颐和园", ((PoiBean) planner.getParcelableExtra("endPoi")).getName());
        // The planner opens from 我的位置 to the place, and the place screen closes.
        assertEquals("我的位置", ((PoiBean) planner.getParcelableExtra("startPoi")).getName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homePickerSavesTheHome() {
        located();
        // The starter that takes 1 opens the screen as a home picker, showing the address and a
        // 设置为家 button.
        open(host -> PoiSearchDetailsActivity.startAc(host, 1, withAddress(yiheyuan(), "新建宫门路19号")));
        assertEquals("新建宫门路19号", view.tvHomeAddress.getText().toString());
        assertEquals("设置为家", view.tvSetHome.getText().toString());
        view.tvSetHome.performClick();
        // Setting the home saves the place in ListCacheConfig and closes the screen.
        assertEquals("颐和园", ListCacheConfig.getHomePoi().getName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void busPlanShowsItsLinesAndSteps() {
        located();
        PathLineActivity.startAc(Robolectric.setupActivity(Activity.class), tiananmen(), poi("国贸(地铁站)", 39.9085, 116.4589), 1);
        ActivityController<PathLineActivity> planner = Robolectric.buildActivity(PathLineActivity.class, nextStarted()).setup();
        waitFor("bus plans", () -> planner.get().viewBinding.layBusRoute.getVisibility() == View.VISIBLE);
        clickRow(planner.get().viewBinding.rvBusRoute, 0, R.id.relRootClick);
        // The details intent is taken from the planner's bus plan, and the planner is destroyed
        // before the details screen is built from it.
        Intent details = nextStarted();
        planner.pause().stop().destroy();
        controller = Robolectric.buildActivity(PoiSearchDetailsActivity.class, details).setup();
        view = controller.get().viewBinding;

        // The summary lists stations joined by 站-, and the line layout has at least one child.
        assertTrue(view.layoutBusDetails.tvRouteSummary.getText().toString().contains("站-"));
        assertTrue(view.layoutBusDetails.layoutRouteLine.getChildCount() > 0);
        waitFor("the steps", () -> findText(view.layoutBusDetails.rvBusSteps, "出发") != null);
        // Bus details hide the route button.
        assertEquals(View.GONE, view.btnRoute.getVisibility());
        // Clicking the sheet header expands the bottom sheet, which is polled because the change
        // is not instant.
        view.layoutBusDetails.layoutSheetHeader.performClick();
        waitFor("the open sheet", () -> BottomSheetBehavior.from(view.layoutBottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }
}
