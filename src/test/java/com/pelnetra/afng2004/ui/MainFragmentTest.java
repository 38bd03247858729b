/*
 * Tests the tools tab of MainActivity, reached by clicking llTab2 and reading the main fragment's
 * binding. Tapping a tile checks the GPS provider and the location permission before starting its
 * tool. grantLocation grants the permission up front. The last test leaves it ungranted and
 * answers the app's request through answerPermissions. Each check is verified by either the
 * started intent or the dialog text shown.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.answerPermissions;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.assertNoneOpened;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.nextOpened;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.clickInDialog;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.dialogText;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.grantLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.idle;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lastFixAt;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.locationManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import com.pelnetra.afng2004.databinding.FragmentMainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tools tab of the main screen: its tiles open their tools behind the GPS and location checks. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Both fields are set by openToolsTab and are null until it runs.
     */
    private MainActivity main;
    private FragmentMainBinding tab;

    private void openToolsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.llTab2.performClick();
        tab = main.mainFragment.viewBinding;
    }

    @Test
    public void eachTileOpensItsTool() {
        grantLocation();
        openToolsTab();
        // Tiles, tools and modes are parallel arrays: index i gives a tile, the activity it opens
        // and the extra it passes.
        View[] tiles = {tab.linHb3, tab.linClickcs, tab.linZbhq, tab.linTab1, tab.linTab2, tab.linTab11,
                tab.linTab21, tab.linTab31, tab.linTab5};
        Class<?>[] tools = {HB19Activity.class, RadNsActivity.class, GetPositionActivity.class,
                MeasureUse1Activity.class, MeasureUse1Activity.class, Hori19ntalActivity.class,
                LuoPa2Activity.class, SubwayBusWebViewActivity.class, SubwayBusWebViewActivity.class};
        // The first five modes are read from the "tag" extra and the rest from "type". For
        // example, linTab2 opens MeasureUse1Activity with tag 1, which MeasureUse1ActivityTest
        // shows is the area mode.
        int[] modes = {0, 0, 0, 0, 1, 0, 0, 2, 1};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            Intent started = nextStarted();
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
            // getIntExtra defaults to 0, so an expected 0 also passes when the extra is absent.
            assertEquals(modes[i], started.getIntExtra(i < 5 ? "tag" : "type", 0));
        }
    }

    @Test
    public void theCityLabelShowsTheCityOfTheFirstFix() {
        grantLocation();
        // The last known fix is set before the tab opens, so it is there for the first location
        // request.
        lastFixAt(39.9075, 116.3912);
        openToolsTab();

        waitFor("the city", () -> "北京市".equals(tab.tvCitys.getText().toString()));
    }

    @Test
    public void withGpsOffATileOffersTheSettingsAndOpensNothing() {
        grantLocation();
        // Only the GPS check fails here, because the permission is already granted.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openToolsTab();
        tab.linHb3.performClick();
        idle();

        assertNotNull(dialogText("您的GPS未打开，某些功能不能使用，请打开GPS"));
        assertNoneOpened();
    }

    @Test
    public void aTileAsksForLocationAndOpensItsToolOnlyWhenGranted() {
        // No permission is granted beforehand, so the tile's click goes through the app's request
        // dialog. The first attempt is denied and the second is granted.
        openToolsTab();
        tab.linHb3.performClick();
        idle();
        clickInDialog("授权");
        answerPermissions(main, false);

        assertNotNull(dialogText("需要手动打开定位权限，否则无法正常使用。"));
        assertNoneOpened();

        tab.linHb3.performClick();
        idle();
        clickInDialog("授权");
        answerPermissions(main, true);
        assertEquals(HB19Activity.class.getName(), nextOpened().getComponent().getClassName());
    }
}
