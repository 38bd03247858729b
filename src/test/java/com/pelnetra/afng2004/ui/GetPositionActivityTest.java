/*
 * Tests GetPositionActivity, the coordinate picker, with location permission, a known location and
 * a last fix planted before the screen opens. Every test starts after the map camera reaches zoom
 * 17, which marks the screen as centred on the user. Tests then tap map points and read the
 * address and coordinate text views, check the clipboard after copying, and step the zoom buttons.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.grantLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.knownLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lastFixAt;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import com.amap.api.maps.model.LatLng;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.ActivityGetPositionBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coordinate picker: my position, a tapped point, its address and coordinates, copying them. */
@RunWith(RobolectricTestRunner.class)
public class GetPositionActivityTest {
    private GetPositionActivity screen;
    private ActivityGetPositionBinding view;

    /**
     * The permission and fix must be in place before the activity is built, because the screen
     * locates the user while starting. Zoom 17 is the level it uses for that position, and the
     * later zoom arithmetic starts from it.
     */
    @Before
    public void open() {
        grantLocation();
        knownLocation();
        lastFixAt(39.9075, 116.3912);
        screen = Robolectric.buildActivity(GetPositionActivity.class).setup().get();
        view = screen.viewBinding;
        waitFor("my position", () -> view.mapView.getMap().getCameraPosition().zoom == 17f);
    }

    @Test
    public void opensOnMyPositionAndStoresIt() {
        // Opening the screen also writes the fix into the application's location, named "我的位置" and
        // with altitude 52.
        assertEquals(52, MyApplication.getContext().getMyLocation().getAltitude(), 0);
        assertEquals("我的位置", MyApplication.getContext().getMyLocation().getName());
        waitFor("the address of my position", () -> view.tvAddress.getText().toString().contains("东长安街"));
    }

    @Test
    public void aTappedPointShowsItsAddressAndCoordinatesForCopying() {
        // Tapping a point replaces the shown address with that point's. The latitude text parses
        // back to the tapped value within 1e-6.
        tap(view.mapView, new LatLng(39.9093, 116.4086));
        waitFor("the address", () -> view.tvAddress.getText().toString().endsWith("东长安街33号"));
        assertEquals(39.9093, Double.parseDouble(view.tvLatitude.getText().toString()), 1e-6);

        view.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is longitude first, then a comma, then latitude, taken straight from the
        // two text views.
        assertEquals(view.tvLongitude.getText() + "," + view.tvLatitude.getText(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The locate button brings the address back to the user's own.
        view.btnLocate.performClick();
        waitFor("my address again", () -> view.tvAddress.getText().toString().contains("东长安街"));
    }

    @Test
    public void aPointWithNoAddressNearIsRefused() {
        // Tapping a point with no address nearby only raises the failure toast.
        tap(view.mapView, new LatLng(39.90, 116.45));
        waitFor("the refusal", () -> "获得当前位置失败，请重新选择位置！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void zoomButtonsZoom() {
        // Starting from 17, one zoom-in gives 18 and two zoom-outs give 16, so each click moves
        // exactly one level.
        view.btnZoomIn.performClick();
        assertEquals(18f, view.mapView.getMap().getCameraPosition().zoom, 0);
        view.btnZoomOut.performClick();
        view.btnZoomOut.performClick();
        assertEquals(16f, view.mapView.getMap().getCameraPosition().zoom, 0);
    }
}
