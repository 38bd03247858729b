/*
 * Tests SearchActivityMain2, the category and keyword search screen, through its generated
 * binding, whose views carry numbered ids. setUp locates the user in Beijing. open builds the
 * activity with a str extra, and search types a keyword, clicks the search text and waits until
 * either the results layout relativeLayout12 or the empty layout relativeLayout38 shows. pick and
 * choose operate the address picker dialog by walking its view tree. The tests cover category
 * labels, paging on scroll, empty input, opening details, a picked city against near mode, no
 * city, Taiwan, and back and close.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static com.pelnetra.afng2004.ui.SearchTestSupport.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import appserver.AppServer;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentSearch4Binding;
import com.pelnetra.afng2004.entity.PoiBean;
import app.util.SearchHistory;
import config.AppConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The category and keyword search screen: sections, search with paging, city picker, near mode, 台湾. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityMain2Test {
    private FragmentSearch4Binding b;
    private SearchActivityMain2 activity;

    @Before
    public void setUp() {
        locateInBeijing();
    }

    private void open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivityMain2.class).putExtra("str", keyword);
        activity = Robolectric.buildActivity(SearchActivityMain2.class, intent).setup().get();
        b = activity.viewBinding;
    }

    private void search(String keyword) {
        b.editText13.setText(keyword);
        b.textView125.performClick();
        ShadowLooper.idleMainLooper();
        // Waiting on either layout lets one helper serve both searches that find places and
        // searches that find nothing.
        waitFor("results of " + keyword, () -> b.relativeLayout12.getVisibility() == View.VISIBLE
                || b.relativeLayout38.getVisibility() == View.VISIBLE);
    }

    /** Picks province (and city) in the shown address picker and confirms. */
    private void pick(String province, String city) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Assumes the dialog content's first child holds the picker. Its second child contains the
        // province list at index 0 and the city list at index 1, so a change in the dialog layout
        // breaks these casts.
        ViewGroup lists = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup columns = (ViewGroup) lists.getChildAt(1);
        choose((ListView) columns.getChildAt(0), province);
        // A null city confirms with only the province chosen, as the 台湾 test does.
        if (city != null) {
            choose((ListView) columns.getChildAt(1), city);
        }
        // The confirm button is found by its text anywhere in the dialog window.
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    private static void choose(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared as strings with equals. The click passes null as the view and the
            // position as the id. If no item matches, the test fails naming the missing entry.
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    @Test
    public void aCategoryLabelSearchesItInTheCity() {
        open("");
        assertEquals("北京市", b.textView117.getText().toString());
        // The category panel starts hidden and opens when relativeLayout59 is clicked.
        assertEquals(View.GONE, b.linearLayout34.getVisibility());
        b.relativeLayout59.performClick();
        assertEquals(View.VISIBLE, b.linearLayout34.getVisibility());

        // A category label searches at once in the current city, and its keyword ends up first in
        // history.
        b.textView14.performClick();
        waitFor("results", () -> b.relativeLayout12.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.scrollView71.getVisibility());
        assertTrue(names(b.listView72), names(b.listView72).contains("全聚德"));
        assertEquals("中餐厅", SearchHistory.loadHistory().getFirst());
    }

    @Test
    public void aTypedKeywordShowsTwentyAndScrollingToTheEndLoadsTheRest() {
        open("");
        // linearLayout37 switches to the keyword input, linearLayout70, before typing.
        b.linearLayout37.performClick();
        assertEquals(View.VISIBLE, b.linearLayout70.getVisibility());
        search("区");
        // A page holds twenty results. This keyword yields twenty-nine in all, so the second page
        // adds nine.
        assertEquals(20, b.listView72.getAdapter().getCount());

        // Selecting the last of the twenty rows and laying out again puts the end of the list on
        // screen. Firing the idle scroll state by hand then triggers loading of the next page.
        layOut(b.listView72).setSelection(19);
        layOut(b.listView72);
        b.listView72.onScrollStateChanged(b.listView72, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("page 2", () -> b.listView72.getAdapter().getCount() > 20);
        assertEquals(29, b.listView72.getAdapter().getCount());
    }

    @Test
    public void anEmptyKeywordAsksForOneAndNothingFoundShowsTheEmptyView() {
        open("");
        // Clicking search with an empty box only shows a toast asking for a keyword.
        b.textView125.performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        search("没有这种地方");
        assertEquals(View.VISIBLE, b.relativeLayout38.getVisibility());
        assertEquals(View.GONE, b.relativeLayout12.getVisibility());
    }

    @Test
    public void tappingAResultOpensItsDetails() {
        open("故宫");
        waitFor("results", () -> b.relativeLayout12.getVisibility() == View.VISIBLE);
        layOut(b.listView72).getChildAt(0).findViewById(R.id.rootSearchHistory).performClick();

        PoiBean poi = nextStarted().getParcelableExtra("endPoi");
        assertEquals("故宫博物院", poi.getName());
    }

    @Test
    public void aPickedCityIsSearchedAndNearModeSearchesAroundTheUser() {
        open("");
        b.linearLayout73.performClick();
        // After 深圳市 is picked, both the city label and the first result's city change to it.
        pick("广东省", "深圳市");
        assertEquals("深圳市", b.textView117.getText().toString());
        search("景点");
        assertEquals("深圳市", ((PoiBean) b.listView72.getAdapter().getItem(0)).getCity());

        // In near mode the results are in Beijing again despite the picked city. After textView82
        // is clicked, the label shows 北京市 again.
        b.linearLayout52.performClick();
        search("景点");
        assertEquals("北京市", ((PoiBean) b.listView72.getAdapter().getItem(0)).getCity());

        b.textView82.performClick();
        assertEquals("北京市", b.textView117.getText().toString());
    }

    @Test
    public void withoutACityAKeywordIsSearchedEverywhere() {
        // With no city on the user's location, the keyword search still finds the place.
        MyApplication.getContext().getMyLocation().setCity(null);
        open("");
        b.linearLayout37.performClick();
        search("故宫");
        assertTrue(names(b.listView72), names(b.listView72).contains("故宫博物院"));
    }

    @Test
    public void taiwanIsSearchedThroughTheSuggestionService() throws Exception {
        AppServer.start();
        AppConfig.load(RuntimeEnvironment.getApplication(), "daohang", "BEIDOU");
        // Nothing is clicked before pick here, so opening with str set to -1 is what leads to the
        // dialog that pick reads. 台湾 is picked without a city.
        open("-1");
        pick("台湾", null);
        assertEquals("台湾", b.textView117.getText().toString());
        b.linearLayout37.performClick();
        search("台北");
        assertTrue(names(b.listView72), names(b.listView72).contains("台北101"));
    }

    @Test
    public void backFromResultsClearsTheKeywordAndCloseFinishes() {
        open("故宫");
        waitFor("results", () -> b.relativeLayout12.getVisibility() == View.VISIBLE);
        // imageView69 leaves the results for the category view and empties the keyword.
        // imageView16 then finishes the activity.
        b.imageView69.performClick();
        assertEquals(View.VISIBLE, b.scrollView71.getVisibility());
        assertEquals("", b.editText13.getText().toString());

        b.imageView16.performClick();
        assertTrue(activity.isFinishing());
    }
}
