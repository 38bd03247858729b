/*
 * Starts the walk and drive navigation screens as the app does, through their static starters
 * called from a throwaway host activity, and then builds each screen from the queued intent.
 * Before that, listen replaces the AMapNavi singleton with a fresh instance that has a proxy
 * listener attached, which records every engine callback into heard. Each test then polls heard
 * until a route is calculated and navigation has started, or it checks that cancelling finishes
 * the screen. tearDown relies on every test having set controller.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.MapTestSupport.poi;
import static com.pelnetra.afng2004.ui.MapTestSupport.tiananmen;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Walk and drive navigation: the route is calculated once the engine is ready, then navigation starts. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * A copy-on-write list lets waitFor iterate it while callbacks are appended from whatever
     * thread the engine uses.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * The wildcard also admits GPSNaviActivity, so that screen must be a subclass of
     * WalkRouteCalculateActivity.
     */
    private ActivityController<? extends WalkRouteCalculateActivity> controller;

    @After
    public void tearDown() {
        // Destroying the screen ends its use of the engine before the next test destroys and
        // recreates the singleton.
        controller.pause().stop().destroy();
    }

    /** The engine's callbacks by name, as the screen's engine reports them. */
    private void listen() throws Exception {
        // The screens that start navigation free the engine first, so the screen gets a new one.
        AMapNavi.destroy();
        // The listener is a dynamic proxy, so it answers every method of AMapNaviListener without
        // the test implementing each one.
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).addAMapNaviListener((AMapNaviListener)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AMapNaviListener.class}, (proxy, method, args) -> {
                    // A call with one String argument is stored with a suffix, for example method
                    // m with "x" becomes m:x. Every other call is stored by its bare name, which
                    // is the form the tests look for.
                    heard.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof String ? ":" + args[0] : ""));
                    // Methods that return primitive boolean must get a non-null value, because a
                    // null would fail when it is unboxed. All other methods get null.
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }

    @Test
    public void walkNavigationCalculatesTheRouteAndStarts() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        listen();
        WalkRouteCalculateActivity.startRouteCalculate(host, tiananmen(), poi("故宫博物院", 39.917839, 116.397029));
        controller = Robolectric.buildActivity(WalkRouteCalculateActivity.class, nextStarted()).setup();
        // Both names must appear; a calculated route alone is not enough for the test to pass.
        waitFor("walk navigation", () -> heard.contains("onCalculateRouteSuccess") && heard.contains("onStartNavi"));
    }

    @Test
    public void driveNavigationCalculatesTheRouteAndStarts() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        listen();
        GPSNaviActivity.startNavi(host, tiananmen(), MapTestSupport.yiheyuan());
        controller = Robolectric.buildActivity(GPSNaviActivity.class, nextStarted()).setup();
        waitFor("drive navigation", () -> heard.contains("onCalculateRouteSuccess") && heard.contains("onStartNavi"));
    }

    @Test
    public void cancellingNavigationClosesTheScreen() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        listen();
        WalkRouteCalculateActivity.startRouteCalculate(host, tiananmen(), poi("故宫博物院", 39.917839, 116.397029));
        controller = Robolectric.buildActivity(WalkRouteCalculateActivity.class, nextStarted()).setup();
        // The cancel callback is called directly on the screen, with no engine involved, and it
        // must finish the screen at once.
        controller.get().onNaviCancel();
        assertTrue(controller.get().isFinishing());
    }
}
