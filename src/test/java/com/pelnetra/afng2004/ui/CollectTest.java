/*
 * Tests the favourites screen (CollectActivity) and its fragment counterpart (CollectFragment)
 * against favourite list 0 of ListCacheConfig. setUp seeds that list with two named points. The
 * tests then drive each screen's binding: tapping an entry, opening the search, and running edit
 * mode with checked or select-all deletes confirmed through a PublicDialog. Results are read back
 * both from the stored list and from the adapter and empty-state views.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.SearchTestSupport.layOut;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.pelnetra.afng2004.databinding.ActivityCollectBinding;
import com.pelnetra.afng2004.databinding.FragmentCollectBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.entity.ListCacheConfig;
import com.pelnetra.afng2004.entity.PoiBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The favourites screen and its fragment twin: list, route to one, add through search, batch delete. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /**
     * Every test starts from the user located in Beijing and two favourites, in the order added,
     * so counts like 2 and 1 below follow from this seed.
     */
    @Before
    public void setUp() {
        locateInBeijing();
        favourite("故宫博物院", 39.917839, 116.397029);
        favourite("北京饭店", 39.909, 116.408);
    }

    /**
     * Builds a point whose address is its name plus a fixed suffix. It is stored in favourite list
     * 0, the same index every lookup in this class reads.
     */
    private static void favourite(String name, double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setAddress(name + "地址");
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        ListCacheConfig.addFavorite(poi, 0);
    }

    /**
     * Joins the stored names with single spaces and trims the result. An empty list therefore
     * yields "" and a single entry yields just its name, which lets assertions compare one string.
     */
    private static String favouriteNames() {
        StringBuilder names = new StringBuilder();
        for (PoiBean poi : ListCacheConfig.getFavoriteList(0)) {
            names.append(poi.getName()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * The fragment shows its confirm dialog as a child fragment, so the dialog is searched for in
     * host's child fragment manager until one appears. The one-element array lets the lambda
     * assign a result. If several PublicDialogs are present, the last one in the list wins.
     */
    private static void confirm(Fragment host, String button) {
        PublicDialog[] shown = new PublicDialog[1];
        waitFor("the confirm dialog", () -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                shown[0] = f instanceof PublicDialog ? (PublicDialog) f : shown[0];
            }
            return shown[0] != null;
        });
        clickText(dialogView(shown[0]), button);
    }

    @Test
    public void favouritesAreListedAndTappingOneRoutesFromTheUser() {
        ActivityCollectBinding b = Robolectric.buildActivity(CollectActivity.class).setup().get().viewBinding;
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        // Tapping a favourite starts a route rather than showing details. The intent below carries
        // the user's position as start, the tapped point as end, and index 0.
        clickText(layOut(b.recyclerView), "故宫博物院");

        Intent route = nextStarted();
        assertEquals(PathLineActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("我的位置", route.<PoiBean>getParcelableExtra("startPoi").getName());
        assertEquals("故宫博物院", route.<PoiBean>getParcelableExtra("endPoi").getName());
        assertEquals(0, route.getIntExtra("index", -1));
    }

    @Test
    public void addingOpensTheSearch() {
        Robolectric.buildActivity(CollectActivity.class).setup().get().viewBinding.searchButton.performClick();

        Intent search = nextStarted();
        assertEquals(SearchActivityMain2.class.getName(), search.getComponent().getClassName());
        // The add button opens the search with an empty "str" extra, so no keyword is prefilled.
        assertEquals("", search.getStringExtra("str"));
    }

    @Test
    public void checkedFavouritesAreDeletedAfterConfirming() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ActivityCollectBinding b = activity.viewBinding;
        // The manage button switches the list into edit mode, which is what makes rows checkable
        // for deletion.
        b.manageButton.performClick();
        assertEquals(View.VISIBLE, b.editLayout.getVisibility());
        clickText(layOut(b.recyclerView), "北京饭店");
        b.deleteButton.performClick();
        // Nothing is removed until the dialog's confirm button is pressed. Afterwards edit mode
        // closes and only the unchecked favourite remains.
        clickText(dialogView(dialog(activity, PublicDialog.class)), "确认");

        assertEquals("故宫博物院", favouriteNames());
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, b.editLayout.getVisibility());

        // In the second round select-all checks every row. Confirming then empties the list, and
        // the screen swaps to its empty layout.
        b.manageButton.performClick();
        b.selectAllButton.performClick();
        b.deleteButton.performClick();
        clickText(dialogView(dialog(activity, PublicDialog.class)), "确认");
        assertEquals("", favouriteNames());
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
    }

    @Test
    public void deletingNothingAsksToChooseAndCancelLeavesEditing() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ActivityCollectBinding b = activity.viewBinding;
        b.manageButton.performClick();
        // Even with nothing checked the dialog still opens. Confirming it only raises a toast and
        // leaves both stored favourites in place.
        b.deleteButton.performClick();
        clickText(dialogView(dialog(activity, PublicDialog.class)), "确认");
        assertEquals("请选择要删除的地点数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ListCacheConfig.getFavoriteList(0).size());

        // Cancel leaves edit mode without deleting, and back finishes the activity.
        b.cancelButton.performClick();
        assertEquals(View.GONE, b.editLayout.getVisibility());
        b.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFragmentListsRoutesAddsAndDeletes() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CollectFragment fragment = new CollectFragment();
        // The fragment is hosted the same way as in the other tests: added to android.R.id.content
        // with commitNow, so its binding is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentCollectBinding b = fragment.viewBinding;
        assertEquals(View.VISIBLE, b.dataLineLayout.getVisibility());

        clickText(layOut(b.recyclerView), "故宫博物院");
        assertEquals("故宫博物院", nextStarted().<PoiBean>getParcelableExtra("endPoi").getName());
        b.addImageCard.performClick();
        assertEquals(SearchActivityMain2.class.getName(), nextStarted().getComponent().getClassName());

        // clickEditText enters edit mode and allSelectLayout checks every row. The delete then
        // goes through the child-fragment dialog found by confirm.
        b.clickEditText.performClick();
        b.allSelectLayout.performClick();
        b.deleteLayout.performClick();
        confirm(fragment, "确认");
        assertEquals("", favouriteNames());
        assertEquals(View.VISIBLE, b.noDataLayout.getVisibility());
    }
}
