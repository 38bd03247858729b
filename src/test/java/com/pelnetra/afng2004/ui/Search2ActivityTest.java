/*
 * Exercises Search2Activity, the keyword search screen, through its view binding under
 * Robolectric. setUp places the user in Beijing before every test. open builds the activity with a
 * keyword in the str extra, and search types into the edit box, presses the search button and
 * idles the main looper. Tests then check which layout is visible (results, empty, history or
 * recommendations), the names in the result list, what SearchHistory holds, and the endPoi of the
 * activity a tap starts. The Taiwan case instead starts AppServer and loads an AppConfig, then
 * awaits its results.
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
import appserver.AppServer;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivitySearchTwoBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.PoiBean;
import app.util.SearchHistory;
import config.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The keyword search screen: search, recommendations, history, opening a result, back. */
@RunWith(RobolectricTestRunner.class)
public class Search2ActivityTest {
    /**
     * Kept so tests can drive lifecycle steps and check isFinishing after open.
     */
    private ActivityController<Search2Activity> controller;
    private ActivitySearchTwoBinding b;

    @Before
    public void setUp() {
        locateInBeijing();
    }

    private void open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search2Activity.class).putExtra("str", keyword);
        // setup() runs create, start and resume. Idling afterwards lets any search started by a
        // non-empty keyword finish before the assertions.
        controller = Robolectric.buildActivity(Search2Activity.class, intent).setup();
        b = controller.get().viewBinding;
        ShadowLooper.idleMainLooper();
    }

    private void search(String keyword) {
        // The text is set directly. The button click and the looper idle then complete the search
        // and its list update before the caller continues.
        b.searchEdit.setText(keyword);
        b.searchButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTypedKeywordShowsItsPlacesAndIsKeptInHistory() {
        open("");
        search("故宫");

        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        // The listed names are passed as the failure message, so a mismatch shows what was
        // actually listed.
        assertTrue(names(b.resultList), names(b.resultList).startsWith("故宫博物院"));
        // The typed keyword, not the picked place name, becomes the first history entry.
        assertEquals("故宫", SearchHistory.loadHistory().getFirst());
    }

    @Test
    public void aRecommendationSearchesItsWord() {
        open("");
        // A recommendation both fills the edit box with its word and runs the search.
        clickText(layOut(b.recommendList), "景点");

        assertEquals("景点", b.searchEdit.getText().toString());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        assertTrue(names(b.resultList), names(b.resultList).contains("天安门广场"));
    }

    @Test
    public void aGivenKeywordIsSearchedAtOnceAndTappingAResultOpensItsDetails() {
        // A non-empty str extra is searched during open without pressing the button.
        open("酒店");
        assertTrue(names(b.resultList), names(b.resultList).contains("北京饭店"));

        // The click targets the rootSearchHistory view inside the first row. The started Intent's
        // endPoi must match adapter item 0.
        layOut(b.resultList).getChildAt(0).findViewById(R.id.rootSearchHistory).performClick();
        PoiBean poi = nextStarted().getParcelableExtra("endPoi");
        assertEquals(((PoiBean) b.resultList.getAdapter().getItem(0)).getName(), poi.getName());
    }

    @Test
    public void aResultRowReusedFromOneAtMyPlaceShowsItsDistance() {
        // Moves the user's location onto these coordinates. The first row of the first search then
        // sits at the user's place and its distance line is gone. The second search reuses that
        // row and must make the line visible again.
        PoiBean me = locateInBeijing();
        me.setLatitude(39.903179);
        me.setLongitude(116.397755);
        open("天安门广场");
        assertEquals(View.GONE, layOut(b.resultList).getChildAt(0).findViewById(R.id.text_info).getVisibility());
        search("故宫");
        assertEquals(View.VISIBLE, layOut(b.resultList).getChildAt(0).findViewById(R.id.text_info).getVisibility());
    }

    @Test
    public void aHistoryEntrySearchesAgainAfterComingBack() {
        open("");
        assertEquals(View.VISIBLE, b.noHistoryLayout.getVisibility());
        search("故宫");
        // Cycling the activity to stopped and back lets it show history, which now holds the
        // keyword searched before.
        controller.pause().stop().restart().start().resume();

        assertEquals(View.VISIBLE, b.historyList.getVisibility());
        // Tapping the history entry refills the edit box and shows results for it.
        clickText(layOut(b.historyList), "故宫");
        ShadowLooper.idleMainLooper();
        assertEquals("故宫", b.searchEdit.getText().toString());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
    }

    @Test
    public void clearingTheHistoryAsksFirst() {
        // History is seeded before open so the list and the clear button have something to act on.
        SearchHistory.addHistory("故宫");
        open("");
        b.clearHistoryButton.performClick();
        // Clearing goes through the PublicDialog, and its 删除 button performs it. Afterwards
        // loadHistory returns null rather than an empty list.
        clickText(dialogView(dialog(controller.get(), PublicDialog.class)), "删除");

        assertNull(SearchHistory.loadHistory());
        assertEquals(View.VISIBLE, b.noHistoryLayout.getVisibility());
        assertEquals(View.GONE, b.historyList.getVisibility());
    }

    @Test
    public void inTaiwanThePlacesOfTheSuggestionServiceAreShown() throws Exception {
        // Starting AppServer and loading this config precede setting the city to 台湾. The results
        // are awaited with waitFor instead of relying on a single looper idle.
        AppServer.start();
        AppConfig.load(RuntimeEnvironment.getApplication(), "daohang", "BEIDOU");
        MyApplication.getContext().getMyLocation().setCity("台湾");
        open("");
        search("台北");
        waitFor("results", () -> b.resultLayout.getVisibility() == View.VISIBLE);
        assertTrue(names(b.resultList), names(b.resultList).contains("台北101"));
    }

    @Test
    public void nothingFoundShowsTheEmptyViewAndBackClearsTheKeywordBeforeLeaving() {
        open("");
        search("没有这种地方");
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());

        // The first back clears the keyword and returns to the recommendations without finishing.
        // Only the second back finishes the activity.
        b.backButton.performClick();
        assertEquals("", b.searchEdit.getText().toString());
        assertEquals(View.VISIBLE, b.recommendList.getVisibility());
        assertTrue(!controller.get().isFinishing());
        b.backButton.performClick();
        assertTrue(controller.get().isFinishing());
    }
}
