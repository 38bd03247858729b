/*
 * Tests the app's start: the consent dialog on the splash, then the main screen's tabs and its
 * exit dialog. Before each test, setUp starts the local AppServer. Refusing consent finishes the
 * splash, starts nothing and leaves "isReadPrivacy" unset. Agreeing stores true and opens
 * MainActivity. The main-screen tests click views and check the page, the label colours and
 * whether the activity is finishing.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;
import appserver.AppServer;
import com.pelnetra.afng2004.databinding.ActivityMainBinding;
import com.pelnetra.afng2004.dialog.DialogExit;
import com.pelnetra.afng2004.dialog.HttpDialogNew;
import com.pelnetra.afng2004.net.util.SharePreferenceUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: consent on the splash, then the main screen with its tabs and exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test, so the splash and main screen have the local server to run
        // against.
        AppServer.start();
    }

    @Test
    public void firstStartShowsConsentAndRefusingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "不同意" is the refuse button of the HttpDialogNew consent dialog.
        clickText(dialogView(dialog(splash, HttpDialogNew.class)), "不同意");

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The default passed is false, so this holds whether the flag was stored as false or never
        // stored.
        assertEquals(false, SharePreferenceUtils.get("isReadPrivacy", false));
    }

    @Test
    public void agreeingLoadsTheAppAndReachesTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "同意" is the agree button, which should store the flag and open the main screen.
        clickText(dialogView(dialog(splash, HttpDialogNew.class)), "同意");

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(true, SharePreferenceUtils.get("isReadPrivacy", false));
    }

    @Test
    public void eachTabShowsItsPageAndIsHighlighted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = main.viewBinding;
        TextView[] labels = {binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4, binding.tvTab5};
        android.view.View[] tabs = {binding.llTab1, binding.llTab2, binding.llTab3, binding.llTab4, binding.llTab5};
        // For each tab, the pager shows page i, and only label i is #155BF8 while the other four
        // are #999999.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            assertEquals(i, binding.viewPager.getCurrentItem());
            for (int j = 0; j < labels.length; j++) {
                assertEquals(j == i ? Color.parseColor("#155BF8") : Color.parseColor("#999999"),
                        labels[j].getCurrentTextColor());
            }
        }
    }

    @Test
    public void theExitDialogClosesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back opens DialogExit rather than closing; its "退出" button then finishes the activity.
        main.onBackPressed();
        clickText(dialogView(dialog(main, DialogExit.class)), "退出");

        assertTrue(main.isFinishing());
    }
}
