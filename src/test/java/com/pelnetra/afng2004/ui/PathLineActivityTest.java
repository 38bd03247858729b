/*
 * Tests the route planner by opening PathLineActivity through its own starter, with a start, an
 * end and an index. In these tests index 0 gives a driving plan, 1 gives bus plans, and -1 with no
 * ends shows the route history. Location and account state are set through MapTestSupport's
 * located, granted and logIn before the screen is opened. Tests wait for a route through the
 * bottom sheet and the time label, or for search results through the result list. Route history is
 * kept in RouteHistoryStore and outlives the screen, which the history test relies on across two
 * openings.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.findText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.MapTestSupport.clickRow;
import static com.pelnetra.afng2004.ui.MapTestSupport.granted;
import static com.pelnetra.afng2004.ui.MapTestSupport.located;
import static com.pelnetra.afng2004.ui.MapTestSupport.logIn;
import static com.pelnetra.afng2004.ui.MapTestSupport.poi;
import static com.pelnetra.afng2004.ui.MapTestSupport.tiananmen;
import static com.pelnetra.afng2004.ui.MapTestSupport.yiheyuan;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import com.amap.api.services.route.BusPath;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityPathLineBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.PoiBean;
import com.pelnetra.afng2004.net.CacheUtils;
import com.pelnetra.afng2004.entity.RouteHistoryBean;
import com.pelnetra.afng2004.entity.HomeSetEvent;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import app.util.RouteHistoryStore;
import app.vip.VipDialog;
import appserver.AppServer;
import config.AppConfig;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowToast;

/** Route planning: search, drive/bus/walk plans, swap, history, home, and the navigation gate. */
@RunWith(RobolectricTestRunner.class)
public class PathLineActivityTest {
    /**
     * controller, screen and view are all replaced by open, so they always refer to the screen
     * that was opened last.
     */
    private ActivityController<PathLineActivity> controller;
    private PathLineActivity screen;
    private ActivityPathLineBinding view;

    @Before
    public void setUp() {
        // The login data is kept in memory beyond a test: each test starts as a guest.
        CacheUtils.exitLogin();
    }

    @After
    public void tearDown() {
        // controller is null when no screen was opened, or after a test has already destroyed its
        // screen itself.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the planner as the app does, through PathLineActivity.startAc. */
    private void open(PoiBean start, PoiBean end, int index) {
        PathLineActivity.startAc(Robolectric.setupActivity(android.app.Activity.class), start, end, index);
        // The planner is built from the intent that startAc queued, so it receives the same extras
        // it would get in the app.
        controller = Robolectric.buildActivity(PathLineActivity.class, nextStarted()).setup();
        screen = controller.get();
        view = screen.viewBinding;
    }

    private void waitForRoute() {
        // A route counts as shown only when the bottom sheet is visible and the first time label
        // has left its -- placeholder.
        waitFor("a route", () -> view.layBottomSheet.getVisibility() == View.VISIBLE
                && !"--".equals(view.layRouteDetail.tvTime1.getText().toString()));
    }

    private void waitForCity() {
        // Tests that type a place first wait until the location has resolved to 北京市.
        waitFor("the city", () -> "北京市".equals(MyApplication.getContext().getMyLocation().getCity()));
    }

    @Test
    public void drivePlanShowsTheRouteAndItsGuidanceAndKeepsTheHistory() throws Exception {
        // located gives the app a current position before the planner opens.
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();

        assertTrue(view.layRouteDetail.tvDistance1.getText().toString().endsWith("公里"));
        assertTrue(view.layRouteDetail.rvRouteDetail.getAdapter().getItemCount() > 1);
        view.layRouteDetail.ivExpand.performClick();
        // The sheet moves to expanded after the click rather than during it, so its state is
        // polled.
        waitFor("the open sheet", () -> BottomSheetBehavior.from(view.layBottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED);
        List<RouteHistoryBean> history = RouteHistoryStore.loadRouteHistory();
        // The newest route is first in the stored history, so entry 0 is the one just planned.
        assertEquals("天安门广场", history.get(0).getNameStart());
        assertEquals("颐和园", history.get(0).getNameEnd());
    }

    @Test
    public void typingAPlaceListsResultsAndPickingOnePlansTheRoute() {
        located();
        open(tiananmen(), null, 0);
        waitForCity();
        // Setting the text is enough to start a search; the result panel becomes visible once it
        // is answered.
        view.etEnd.setText("颐和园");
        waitFor("results", () -> view.laySearchResult.getVisibility() == View.VISIBLE);
        assertEquals("颐和园", ((PoiBean) view.lvSearchResult.getAdapter().getItem(0)).getName());

        // The click goes to the row's rootSearchHistory view, and picking the row plans the route
        // and hides the results.
        clickRow(view.lvSearchResult, 0, R.id.rootSearchHistory);
        waitForRoute();
        assertEquals("颐和园", view.etEnd.getText().toString());
        assertEquals(View.GONE, view.laySearchResult.getVisibility());
    }

    @Test
    public void inTaiwanTypingAPlaceListsThePlacesOfTheSuggestionService() throws Exception {
        AppServer.start();
        // The BEIDOU configuration is loaded from the running AppServer, and the city is set to 台湾
        // before opening, so the suggestion service supplies the results.
        AppConfig.load(RuntimeEnvironment.getApplication(), "daohang", "BEIDOU");
        granted();
        MyApplication.getContext().getMyLocation().setCity("台湾");
        open(tiananmen(), null, 0);
        view.etEnd.setText("台北101");
        waitFor("results", () -> view.laySearchResult.getVisibility() == View.VISIBLE);
        assertEquals("台北101", ((PoiBean) view.lvSearchResult.getAdapter().getItem(0)).getName());
    }

    @Test
    public void aResultRowReusedFromOneAtMyPlaceShowsItsDistance() {
        located();
        open(tiananmen(), null, 0);
        waitForCity();
        // The position is moved onto the first result so that its row hides the distance text; the
        // same row, reused for 颐和园, must show the distance again.
        MyApplication.getContext().getMyLocation().setLatitude(39.903179);
        MyApplication.getContext().getMyLocation().setLongitude(116.397755);
        view.etEnd.setText("天安门广场");
        waitFor("results", () -> view.laySearchResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, layOut(view.lvSearchResult).getChildAt(0).findViewById(R.id.text_info).getVisibility());
        view.etEnd.setText("颐和园");
        waitFor("new results", () -> view.laySearchResult.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, layOut(view.lvSearchResult).getChildAt(0).findViewById(R.id.text_info).getVisibility());
    }

    @Test
    public void scrollingToTheLastResultLoadsTheNextPage() {
        granted();
        open(tiananmen(), null, 0);
        view.etEnd.setText("地铁");
        // The first page holds exactly 20 results.
        waitFor("the first page", () -> view.lvSearchResult.getCount() == 20);
        // Selecting index 19 and idling the looper lays out the last row before the idle scroll
        // state is reported.
        view.lvSearchResult.setSelection(19);
        ShadowLooper.idleMainLooper();
        ((AbsListView.OnScrollListener) view.lvSearchResult).onScrollStateChanged(view.lvSearchResult,
                AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("the second page", () -> view.lvSearchResult.getCount() > 20);
    }

    @Test
    public void walkTabPlansAWalk() {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        // The drive time is kept so that the walk can be recognised as a changed label that also
        // contains 小时.
        String drive = view.layRouteDetail.tvTime1.getText().toString();
        view.layWalk.performClick();
        waitFor("a walk", () -> !drive.equals(view.layRouteDetail.tvTime1.getText().toString()));
        assertTrue(view.layRouteDetail.tvTime1.getText().toString().contains("小时"));
        // Walk steps include a 出发 row; after switching back to driving, no such row may remain.
        waitFor("the walk's steps", () -> findText(view.layRouteDetail.rvRouteDetail, "出发") != null);
        view.layDrive.performClick();
        waitForRoute();
        waitFor("the drive's guidance", () -> findText(view.layRouteDetail.rvRouteDetail, "出发") == null);
    }

    @Test
    public void aPlanAskedBeforeTheLastAnswersLeavesNoSpinner() {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        // Walk and drive are asked for back to back, so the walk answer arrives after a newer
        // request has been made.
        view.layWalk.performClick();
        view.layDrive.performClick();
        ShadowLooper.idleMainLooper();
        // None of the fragment manager's BaseCircleDialog fragments may still have a showing
        // dialog.
        assertFalse("a loading dialog is left", screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BaseCircleDialog && ((BaseCircleDialog) f).getDialog() != null
                        && ((BaseCircleDialog) f).getDialog().isShowing()));
    }

    @Test
    public void plansAnsweredAfterTheScreenIsLeftDoNotCrashIt() {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.layBus.performClick();
        // The bus answer is let in by idling while the screen is stopped; the walk is then asked
        // for and the screen destroyed before that answer comes.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        controller.restart().start().resume();
        view.layWalk.performClick();
        controller.pause().stop().destroy();
        // The screen is already destroyed here, and clearing controller keeps tearDown from
        // destroying it again.
        controller = null;
    }

    @Test
    public void aRouteIsPlannedWhileLocationIsStillBeingAsked() {
        // Without located, the route must still be planned while the location request is pending.
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
    }

    @Test
    public void busPlansListAndAPlanOpensItsDetails() {
        located();
        // Index 1 opens bus plans to a station.
        open(tiananmen(), poi("国贸(地铁站)", 39.9085, 116.4589), 1);
        waitFor("bus plans", () -> view.layBusRoute.getVisibility() == View.VISIBLE);
        assertTrue(view.rvBusRoute.getAdapter().getCount() > 0);

        clickRow(view.rvBusRoute, 0, R.id.relRootClick);
        Intent details = nextStarted();
        assertEquals(PoiSearchDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the chosen BusPath as a parcelable, along with the end
        // place.
        assertTrue(details.getParcelableExtra("busPath") instanceof BusPath);
        assertEquals("国贸(地铁站)", ((PoiBean) details.getParcelableExtra("endPoi")).getName());
    }

    @Test
    public void busTabWithoutTransitShowsNoResult() {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.layBus.performClick();
        // Between these two places the bus tab shows the no-data layout and hides both the plan
        // list and the route sheet.
        waitFor("no result", () -> view.layNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.layBusRoute.getVisibility());
        assertEquals(View.GONE, view.layBottomSheet.getVisibility());
    }

    @Test
    public void swapExchangesTheEndsAndPlansAgain() throws Exception {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.ivSwitch.performClick();
        // The swap exchanges the fields and records the reversed route at once, before the new
        // plan is answered.
        assertEquals("颐和园", view.etStart.getText().toString());
        assertEquals("天安门广场", view.etEnd.getText().toString());
        assertEquals("颐和园", RouteHistoryStore.loadRouteHistory().get(0).getNameStart());
        waitForRoute();
    }

    @Test
    public void historyRowsPlanAgainAndAreDeletedOrCleared() throws Exception {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.ivSwitch.performClick();
        waitForRoute();
        controller.pause().stop().destroy();
        // With no ends the planner shows the history list, which holds the original route and the
        // swapped one.
        open(null, null, -1);
        assertEquals(2, view.lvHistory.getAdapter().getCount());

        // Row 0 is the newer, swapped route, so row 1 is 天安门广场 to 颐和园 and sets the end to 颐和园.
        clickRow(view.lvHistory, 1, R.id.itemView);
        assertEquals("颐和园", view.etEnd.getText().toString());
        waitForRoute();

        // Clearing the end field brings the history list back, so that one of its rows can be
        // closed.
        view.ivClearEnd.performClick();
        // Closing row 0 deletes just that entry, leaving 1.
        clickRow(view.lvHistory, 0, R.id.btn_close);
        assertEquals(1, view.lvHistory.getAdapter().getCount());
        view.tvClearHistory.performClick();
        clickText(dialogView(dialog(screen, PublicDialog.class)), "删除");
        // After the confirmed clear, the store returns null rather than an empty list, and the
        // empty layout is shown.
        assertNull(RouteHistoryStore.loadRouteHistory());
        assertEquals(View.VISIBLE, view.layHistoryEmpty.getVisibility());
    }

    @Test
    public void goHomeAsksForAHomeFirstThenPlansFromMyLocation() {
        located();
        open(null, null, -1);
        view.layGoHome.performClick();
        // Without a saved home, 回家 sends the user to the search screen to pick one.
        assertEquals(Search3Activity.class.getName(), nextStarted().getComponent().getClassName());

        ListCacheConfig.setHomePoi(yiheyuan());
        EventBus.getDefault().post(new HomeSetEvent());
        // The label is checked right after the post, so the event must update it while the post is
        // being handled.
        assertEquals("回家", view.tvHome.getText().toString());
        view.layGoHome.performClick();
        waitForRoute();
        assertEquals("颐和园", view.etEnd.getText().toString());
    }

    @Test
    public void guestStartingNavigationIsSentToLogIn() {
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.layRouteDetail.tvStartNavi.performClick();
        // A guest who tries to start navigation is sent to log in instead.
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void userWithoutVipIsOfferedVip() throws Exception {
        logIn(false);
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.layRouteDetail.tvStartNavi.performClick();
        // A user without VIP and without free navigations gets the VIP dialog, and no screen is
        // started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void userWithoutVipNavigatesAsOftenAsTheFreeNavigationsAllow() throws Exception {
        AppServer.start();
        // With 2 free navigations, the first two taps each start GPSNaviActivity and the third tap
        // gets the VIP dialog.
        AppServer.setFreeNavigationTimes(2);
        try {
            logIn(false);
            located();
            open(tiananmen(), yiheyuan(), 0);
            waitForRoute();
            for (int i = 0; i < 2; i++) {
                view.layRouteDetail.tvStartNavi.performClick();
                assertEquals(GPSNaviActivity.class.getName(), nextStarted().getComponent().getClassName());
            }
            view.layRouteDetail.tvStartNavi.performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // The app keeps the configuration in memory: a new login brings back the server's 0.
            AppServer.setFreeNavigationTimes(0);
            logIn(false);
        }
    }

    @Test
    public void vipUserNavigatesTheDriveAndTheWalk() throws Exception {
        logIn(true);
        located();
        open(tiananmen(), yiheyuan(), 0);
        waitForRoute();
        view.layRouteDetail.tvStartNavi.performClick();
        Intent drive = nextStarted();
        assertEquals(GPSNaviActivity.class.getName(), drive.getComponent().getClassName());
        // The navigation intent carries the planned end place as endPoi.
        assertEquals("颐和园", ((PoiBean) drive.getParcelableExtra("endPoi")).getName());

        view.layWalk.performClick();
        waitFor("a walk", () -> view.layRouteDetail.tvTime1.getText().toString().contains("小时"));
        view.layRouteDetail.tvStartNavi.performClick();
        Intent walk = nextStarted();
        assertEquals(WalkRouteCalculateActivity.class.getName(), walk.getComponent().getClassName());

        // The walk navigation screen is built and torn down before returning to driving, which
        // must still plan a route.
        Robolectric.buildActivity(WalkRouteCalculateActivity.class, walk).setup().pause().stop().destroy();
        view.layDrive.performClick();
        waitForRoute();
    }

    @Test
    public void pickingTheStartAsTheEndIsRefused() {
        located();
        open(tiananmen(), null, 0);
        waitForCity();
        view.etEnd.setText("天安门广场");
        waitFor("results", () -> view.laySearchResult.getVisibility() == View.VISIBLE);
        clickRow(view.lvSearchResult, 0, R.id.rootSearchHistory);
        // Choosing the start place as the end is refused with a toast.
        assertEquals("不能使用相同目的地", ShadowToast.getTextOfLatestToast());
    }
}
