/*
 * Drives the explore tab of MainActivity, the street-view pager (ViewPagerActivity with its
 * StreetFragment and three DataLisFragment lists), and the scenic-spot search screen
 * AddressLKSearchActivity42. Every list is filled from AppServer, which setUp starts before
 * logging out. Tests then vary the account state: guest, logged in, or logged in with VIP bought.
 * They check which spots open a WebActivity42 page directly and which raise a login or VIP dialog
 * first. Because replies arrive asynchronously, each check polls with waitFor until the expected
 * text or item count appears.
 */
package com.pelnetra.afng2004.ui;

import appserver.AppServer;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.findText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.AccountTestSupport.buyVip;
import static com.pelnetra.afng2004.ui.AccountTestSupport.childDialog;
import static com.pelnetra.afng2004.ui.AccountTestSupport.logIn;
import static com.pelnetra.afng2004.ui.AccountTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import app.vip.VipDialog;
import com.hcsc.daohang.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.dialog.DialogVipHint;
import com.pelnetra.afng2004.net.CacheUtils;
import dialogs.TypeSelectDialog;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The explore tab, the street-view pages it opens, the scenic-spot search and the spot page. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    /**
     * Set by exploreTab and read by tests that look up dialogs shown on the main activity.
     */
    private MainActivity main;

    /**
     * Logging out here makes every test begin as a guest unless it calls logIn itself.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start();
        CacheUtils.exitLogin();
    }

    /**
     * Builds a fresh MainActivity and clicks llTab3. It then polls until the fragment tagged "f2"
     * exists and is resumed, since the fragment is added asynchronously after the click. The array
     * holds the result so the lambda can assign it.
     */
    private ExploreFragment exploreTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.llTab3.performClick();
        ExploreFragment[] explore = new ExploreFragment[1];
        waitFor("the explore tab", () -> (explore[0] = (ExploreFragment) main.getSupportFragmentManager()
                .findFragmentByTag("f2")) != null && explore[0].isResumed());
        return explore[0];
    }

    private static void waitForText(View root, String text) {
        waitFor(text, () -> findText(root, text) != null);
    }

    /**
     * Consumes the next started intent and checks that it targets WebActivity42 with the given
     * title. The intent is returned so a caller can build the page from it.
     */
    private static Intent webPage(String title) {
        Intent web = nextStarted();
        assertEquals(WebActivity42.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        return web;
    }

    @Test
    public void hometownListOpensSpotsAndAsksGuestsToLogIn() {
        ExploreFragment explore = exploreTab();
        View list = explore.viewBinding.bottomRecyclerView;
        waitForText(list, "周庄古镇");
        clickText(list, "鼓浪屿");
        // The page is built from the captured intent to prove the title reaches the header. The
        // WebView must also load a URL ending in the spot's page path.
        WebActivity42 page = Robolectric.buildActivity(WebActivity42.class, webPage("鼓浪屿")).setup().get();
        assertEquals("鼓浪屿", ((TextView) page.findViewById(R.id.mTitle)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/scenic/page?id=5"));

        // The same list answers a guest differently for this spot: a login dialog appears instead
        // of a web page, and its button starts the login screen.
        clickText(list, "周庄古镇");
        clickText(dialogView(dialog(main, BaseCircleDialog.class)), "登录");
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void globalGridGatesVipSpots() {
        ExploreFragment explore = exploreTab();
        // Switching to the second tab hides the bottom list and shows the top grid, which holds
        // six spots.
        clickText(explore.viewBinding.tabLayout, "全球街景");
        assertEquals(View.GONE, explore.viewBinding.bottomRecyclerView.getVisibility());
        View grid = explore.viewBinding.topRecyclerView;
        waitForText(grid, "东京塔");
        assertEquals("the international spots", 6, explore.dataListAdapter.getItemCount());
        clickText(grid, "富士山");
        webPage("富士山");
        clickText(grid, "东京塔");
        // As a guest, a VIP spot shows a VIP hint as a child dialog of the fragment. Its open
        // button leads to login first, because there is no account yet.
        clickText(dialogView(childDialog(explore, DialogVipHint.class)), "立即开通");
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paidUserOpensVipSpotsDirectly() {
        // Logging in and buying VIP before the tab is built lets the same VIP spot open its web
        // page with no dialog.
        logIn("pw");
        buyVip();
        ExploreFragment explore = exploreTab();
        clickText(explore.viewBinding.tabLayout, "全球街景");
        waitForText(explore.viewBinding.topRecyclerView, "东京塔");
        clickText(explore.viewBinding.topRecyclerView, "东京塔");
        webPage("东京塔");
    }

    @Test
    public void searchBarWaitsForTheCityAndIconOpensStreetView() {
        // Location permission is granted, but no position is known yet. The first tap on the
        // search bar therefore only shows the failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ExploreFragment explore = exploreTab();
        explore.viewBinding.bottomLayout.performClick();
        assertEquals("获取数据失败，请稍后再试~", ShadowToast.getTextOfLatestToast());

        // A last known GPS fix is planted. The tab is then rebuilt and the test waits until the
        // application location has a non-empty city, after which the search bar opens
        // Search2Activity.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9075);
        here.setLongitude(116.3912);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        explore = exploreTab();
        waitFor("the city", () -> !TextUtils.isEmpty(MyApplication.getContext().getMyLocation().getCity()));
        explore.viewBinding.bottomLayout.performClick();
        assertEquals(Search2Activity.class.getName(), nextStarted().getComponent().getClassName());

        // The icon opens the street-view pager with type 0.
        explore.viewBinding.iconImage.performClick();
        Intent street = nextStarted();
        assertEquals(ViewPagerActivity.class.getName(), street.getComponent().getClassName());
        assertEquals(0, street.getIntExtra("type", -1));
    }

    /**
     * Holds the controller of the most recent streetView call, so a test can drive that activity's
     * lifecycle later.
     */
    private ActivityController<ViewPagerActivity> pager;

    /**
     * Opens ViewPagerActivity with type 0 and polls for the fragment tagged "f0" until its binding
     * exists. Its fragments list holds the domestic, foreign and VR pages at indexes 0, 1 and 2.
     */
    private StreetFragment streetView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("type", 0);
        pager = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup();
        StreetFragment[] street = new StreetFragment[1];
        waitFor("the street pages", () -> (street[0] = (StreetFragment) pager.get().getSupportFragmentManager()
                .findFragmentByTag("f0")) != null && street[0].viewBinding != null);
        return street[0];
    }

    @Test
    public void streetPagesListDomesticForeignAndVrSpots() {
        StreetFragment street = streetView();
        DataLisFragment domestic = (DataLisFragment) street.fragments.get(0);
        waitForText(domestic.viewBinding.recyclerView, "故宫博物院");
        assertEquals(4, domestic.spotAdapter.getItemCount());

        street.viewBinding.tabTwo.performClick();
        assertEquals(View.VISIBLE, street.viewBinding.indicatorTwo.getVisibility());
        DataLisFragment foreign = (DataLisFragment) street.fragments.get(1);
        waitForText(foreign.viewBinding.recyclerView, "长城");
        TextView china = (TextView) findText(foreign.viewBinding.recyclerViewTab, "中国");
        // In the country tabs the selected one, here the first, has opaque white text.
        assertEquals(0xFFFFFFFF, china.getCurrentTextColor());
        clickText(foreign.viewBinding.recyclerViewTab, "日本");
        waitForText(foreign.viewBinding.recyclerView, "东京塔");
        // Selecting another country reloads the list with that country's spots, two in this case.
        assertEquals(2, foreign.spotAdapter.getItemCount());

        street.viewBinding.tabThree.performClick();
        DataLisFragment vr = (DataLisFragment) street.fragments.get(2);
        // The VR list pages by 20. A full first page makes autoLoadMore return true, and the one
        // extra item brings the count to 21. That short page is the last, so a further
        // autoLoadMore returns false.
        waitFor("a page of VR spots", () -> vr.spotAdapter.getItemCount() == 20);
        assertTrue("a full page leaves more to load", vr.viewBinding.refreshLayout.autoLoadMore());
        waitFor("the next page", () -> vr.spotAdapter.getItemCount() == 21);
        assertFalse("the last page", vr.viewBinding.refreshLayout.autoLoadMore());

        street.viewBinding.btnSearch.performClick();
        Intent search = nextStarted();
        assertEquals(AddressLKSearchActivity42.class.getName(), search.getComponent().getClassName());
        // The street pages' search button opens the spot search with type 3.
        assertEquals(3, search.getIntExtra("type", 0));
    }

    @Test
    public void streetPageVipSpotOffersVipToAUserWithout() {
        logIn("pw");
        DataLisFragment domestic = (DataLisFragment) streetView().fragments.get(0);
        waitForText(domestic.viewBinding.recyclerView, "西湖");
        clickText(domestic.viewBinding.recyclerView, "外滩");
        webPage("外滩");
        clickText(domestic.viewBinding.recyclerView, "西湖");
        clickText(dialogView(childDialog(domestic, DialogVipHint.class)), "立即开通");
        assertTrue(shown(VipDialog.class).isShowing());
    }

    @Test
    public void listsAnsweringAfterTheirScreensAreLeftDoNotCrashThem() {
        // The default uncaught-exception handler is swapped for one that records the first crash.
        // The finally block always restores the previous handler.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            synchronized (AppServer.class) { // the server answers once the screens are closed or stopped
                // While the lock is held, the tab host and two street pagers are built and the
                // test waits until each list has created its adapter, meaning their requests are
                // out.
                ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
                waitFor("the grid's request", () -> tabs.get().getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof ExploreFragment && ((ExploreFragment) f).dataListAdapter != null));
                StreetFragment stopped = streetView();
                // The first pager's controller is kept in home before the second streetView call
                // overwrites pager.
                ActivityController<ViewPagerActivity> home = pager;
                StreetFragment street = streetView();
                waitFor("the lists' requests", () -> Stream.of(stopped, street).flatMap(s -> s.fragments.stream())
                        .allMatch(f -> ((DataLisFragment) f).spotAdapter != null));
                // The tab host and the second pager are destroyed, but home is only stopped. This
                // covers both a destroyed screen and a stopped one receiving late answers.
                tabs.pause().stop().destroy();
                pager.pause().stop().destroy();
                home.pause().stop();
            }
            // Once the lock is released the answers arrive. The test waits up to 3000 ms for
            // either a recorded crash or the timeout, then requires that none was recorded.
            long end = System.currentTimeMillis() + 3000;
            waitFor("the late answers", () -> crash[0] != null || System.currentTimeMillis() > end);
            assertNull(crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * Opens the spot search for a given type, which chooses the spot category searched.
     */
    private static AddressLKSearchActivity42 search(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressLKSearchActivity42.class).putExtra("type", type);
        return Robolectric.buildActivity(AddressLKSearchActivity42.class, intent).setup().get();
    }

    /**
     * Typing alone does not search. The keyword only takes effect when tvSearchs is clicked.
     */
    private static void find(AddressLKSearchActivity42 screen, String keyword) {
        screen.viewBinding.etSearch.setText(keyword);
        screen.viewBinding.tvSearchs.performClick();
    }

    @Test
    public void spotSearchFindsByTypeAndShowsTheEmptyView() {
        // With type 1 the keyword finds nothing, so the empty view shows and the result layout
        // stays GONE.
        AddressLKSearchActivity42 screen = search(1);
        find(screen, "塔");
        waitFor("the empty view", () -> screen.viewBinding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.viewBinding.resultLayout.getVisibility());

        screen.viewBinding.typeSelector.performClick();
        // Picking the second category in the type dialog updates the label and reruns the same
        // keyword. It now yields two results and shows the result tip.
        clickText(shown(TypeSelectDialog.class).getWindow().getDecorView(), "国外");
        assertEquals("国外", screen.viewBinding.tvType.getText().toString());
        waitForText(screen.viewBinding.recyclerView, "埃菲尔铁塔");
        assertEquals(View.VISIBLE, screen.viewBinding.resultTip.getVisibility());
        assertEquals(2, screen.viewBinding.recyclerView.getAdapter().getItemCount());

        // A guest tapping a VIP result gets the VIP hint, whose button starts login.
        clickText(screen.viewBinding.recyclerView, "东京塔");
        clickText(dialogView(dialog(screen, DialogVipHint.class)), "立即开通");
        assertEquals(LoginDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void spotSearchPagesAndOpensFreeSpots() {
        // Type 3 pages by 20 like the VR list: one autoLoadMore brings the count to 21, and a free
        // result opens its web page.
        AddressLKSearchActivity42 screen = search(3);
        find(screen, "VR");
        waitFor("a page", () -> screen.viewBinding.recyclerView.getAdapter().getItemCount() == 20);
        assertTrue(screen.viewBinding.refreshLayout.autoLoadMore());
        waitFor("the next page", () -> screen.viewBinding.recyclerView.getAdapter().getItemCount() == 21);
        clickText(screen.viewBinding.recyclerView, "九寨沟VR");
        webPage("九寨沟VR");
    }
}
