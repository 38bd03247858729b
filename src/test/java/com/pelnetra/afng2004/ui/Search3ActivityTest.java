/*
 * Checks Search3Activity, which picks a place for a flag passed in the intent: flag 1 shows the
 * home-address hint, and flag 2 is used for the company case. open builds the activity with an
 * empty str and the flag, and place builds a PoiBean used to seed RouteHistoryStore. Picking a
 * searched result or a past place starts a details activity carrying the same flag with the place
 * as endPoi, and finishes this screen. Other tests cover clearing history through a dialog, the
 * Taiwan service, and the empty and back paths.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static com.pelnetra.afng2004.ui.SearchTestSupport.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import appserver.AppServer;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivitySearch3Binding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.PoiBean;
import app.util.RouteHistoryStore;
import app.util.SearchHistory;
import config.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home/company address search: search, picking a result or a past place, clearing history. */
@RunWith(RobolectricTestRunner.class)
public class Search3ActivityTest {
    /**
     * The activity itself is held rather than its controller, since these tests only need
     * isFinishing and the dialog owner.
     */
    private Search3Activity activity;
    private ActivitySearch3Binding b;

    @Before
    public void setUp() {
        locateInBeijing();
    }

    private void open(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search3Activity.class)
                .putExtra("str", "").putExtra("flag", flag);
        activity = Robolectric.buildActivity(Search3Activity.class, intent).setup().get();
        b = activity.viewBinding;
    }

    /**
     * Every seeded place shares this address and these coordinates; only the name varies.
     */
    private static PoiBean place(String name) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setAddress("景山前街4号");
        poi.setLatitude(39.917839);
        poi.setLongitude(116.397029);
        return poi;
    }

    @Test
    public void aSearchedPlaceIsPickedAsHome() {
        open(1);
        assertEquals("请输入家庭地址", b.etSearch.getHint().toString());
        b.etSearch.setText("故宫");
        // The search runs through the keyboard's done action instead of the search button, and the
        // looper is then idled for the results.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.layoutResult.getVisibility());
        assertTrue(names(b.lvResult), names(b.lvResult).startsWith("故宫博物院"));
        assertEquals("故宫", SearchHistory.loadHistory().getFirst());

        // Choosing a result hands it on with the flag and closes the search screen.
        layOut(b.lvResult).getChildAt(0).findViewById(R.id.rootSearchHistory).performClick();
        Intent details = nextStarted();
        assertEquals(1, details.getIntExtra("flag", 0));
        assertEquals("故宫博物院", details.<PoiBean>getParcelableExtra("endPoi").getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPastPlaceIsPickedAsCompany() throws Exception {
        // Seeding before open makes the history list visible when the screen starts.
        RouteHistoryStore.addPoiHistory(place("故宫博物院"));
        open(2);
        assertEquals(View.VISIBLE, b.rvHistory.getVisibility());

        // A past place is picked by its name in the history list, and flag 2 is carried to the
        // details screen.
        clickText(layOut(b.rvHistory), "故宫博物院");
        Intent details = nextStarted();
        assertEquals(2, details.getIntExtra("flag", 0));
        assertEquals("故宫博物院", details.<PoiBean>getParcelableExtra("endPoi").getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearingThePastPlacesAsksFirst() throws Exception {
        RouteHistoryStore.addPoiHistory(place("故宫博物院"));
        open(1);
        b.tvClearHistory.performClick();
        // Confirming 删除 in the dialog empties the stored places, so loadPoiHistory returns null
        // and the no-history layout shows.
        clickText(dialogView(dialog(activity, PublicDialog.class)), "删除");

        assertNull(RouteHistoryStore.loadPoiHistory());
        assertEquals(View.VISIBLE, b.layoutNoHistory.getVisibility());
    }

    @Test
    public void inTaiwanThePlacesOfTheSuggestionServiceAreShown() throws Exception {
        AppServer.start();
        AppConfig.load(RuntimeEnvironment.getApplication(), "daohang", "BEIDOU");
        MyApplication.getContext().getMyLocation().setCity("台湾");
        // With the config loaded and the city set to 台湾, the search results are awaited with
        // waitFor.
        open(1);
        b.etSearch.setText("台北");
        b.tvSearch.performClick();
        waitFor("results", () -> b.layoutResult.getVisibility() == View.VISIBLE);
        assertTrue(names(b.lvResult), names(b.lvResult).contains("台北101"));
    }

    @Test
    public void nothingFoundShowsTheEmptyViewClearingGoesBackToHistoryAndBackLeaves() {
        open(1);
        b.etSearch.setText("没有这种地方");
        b.tvSearch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.layoutNoResult.getVisibility());

        // The clear icon hides the no-result view and returns to history. Back then finishes the
        // activity directly.
        b.ivClear.performClick();
        assertEquals(View.GONE, b.layoutNoResult.getVisibility());
        assertEquals(View.VISIBLE, b.layoutHistory.getVisibility());
        b.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
