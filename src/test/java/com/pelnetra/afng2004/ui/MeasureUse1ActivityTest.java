/*
 * Tests the measuring screen, opened as the tools tab opens it, with "tag" 0 for distance and 1
 * for area. open() grants location, sets a fix in Beijing, waits for the camera to reach zoom 15
 * and records the camera target as start. Every tap is an offset in degrees from start. The three
 * taps used are the start, 300 m east, then 400 m north of that. They give a 300 + 400 = 700 m
 * path and a right triangle of 300 × 400 / 2 = 60000 m². assertAbout parses the shown text and
 * allows a 1 % difference.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.clickText;
import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.dialogView;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.grantLocation;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.idle;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.lastFixAt;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.databinding.ActivityMeasureBinding;
import com.pelnetra.afng2004.dialog.PublicDialog;
import com.pelnetra.afng2004.dialog.StyleDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Measuring distances and areas by tapping the map, undoing points and clearing them. */
@RunWith(RobolectricTestRunner.class)
public class MeasureUse1ActivityTest {
    /** About 300 m east and 400 m north, in degrees at Beijing. */
    private static final double EAST_300 = 300 / 85390.0;
    /**
     * 400 / 111030 is about 0.0036 degrees. East uses fewer metres per degree (85390) because
     * degrees of longitude are shorter at Beijing's latitude.
     */
    private static final double NORTH_400 = 400 / 111030.0;
    /**
     * These fields are set by open() and are used by tap and the tests.
     */
    private MeasureUse1Activity screen;
    private ActivityMeasureBinding view;
    private LatLng start;

    /** Opens the screen as the tools tab does, with my location in Beijing, the map centred on it. */
    private void open(int tag) {
        grantLocation();
        lastFixAt(39.9075, 116.3912);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureUse1Activity.class).putExtra("tag", tag);
        screen = Robolectric.buildActivity(MeasureUse1Activity.class, intent).setup().get();
        view = screen.viewBinding;
        AMap map = view.n.getMap();
        // Zoom 15 is taken as the sign that the map has centred on the fix, so start is read only
        // after that and taps land relative to the real centre.
        waitFor("the map centred on me", () -> map.getCameraPosition().zoom == 15f);
        start = map.getCameraPosition().target;
    }

    private void tap(double north, double east) {
        ToolsTestSupport.tap(view.n, new LatLng(start.latitude + north, start.longitude + east));
    }

    /** Checks a shown length or area, e.g. "700m", against the expected value within 1 %. */
    private static void assertAbout(double expected, TextView shown, String unit) {
        String text = shown.getText().toString();
        // Example: "700m" parses to 700 and passes within ±7. With an expected 0, the tolerance is
        // 0, so the text must parse to exactly 0.
        assertEquals(text, expected, Double.parseDouble(text.replace(unit, "")), expected / 100);
    }

    @Test
    public void distanceModeAddsUpTheTappedSegments() {
        open(0);
        assertEquals("线路测量", view.o.getText().toString());
        tap(0, 0);
        tap(0, EAST_300);
        tap(NORTH_400, EAST_300);

        assertAbout(700, view.t, "m");
        // The distance info window on the map must show the same text as the total label t.
        TextView window = view.n.findViewById(R.id.tvDistance);
        assertEquals(view.t.getText().toString(), window.getText().toString());
    }

    @Test
    public void undoAndTheInfoWindowRemoveTheLastPoint() {
        open(0);
        tap(0, 0);
        tap(0, EAST_300);
        tap(NORTH_400, EAST_300);
        // Undo drops the third point, leaving only the 300 m east segment.
        view.g.performClick();
        assertAbout(300, view.t, "m");

        tap(NORTH_400, EAST_300);
        ((android.view.View) view.n.findViewById(R.id.tvDistance).getParent()).performClick();
        assertAbout(300, view.t, "m");
    }

    @Test
    public void areaModeShowsTheAreaAndItsMu() {
        open(1);
        assertEquals("面积测量", view.o.getText().toString());
        tap(0, 0);
        tap(0, EAST_300);
        tap(NORTH_400, EAST_300);

        assertAbout(60000, view.r, "m²");
        // 60000 m² divided by about 666.67 m² per mu gives about 90.
        assertAbout(90, view.s, "亩");
        view.g.performClick();
        // After undo only two points are left, so there is no area.
        assertAbout(0, view.r, "m²");
    }

    @Test
    public void clearingAsksFirstThenRemovesEveryPoint() {
        open(0);
        tap(0, 0);
        tap(0, EAST_300);
        view.f.performClick();
        // Clear asks for confirmation in a PublicDialog, and clicking "清空" confirms it. After that
        // the total reads exactly "0m" and the info window is gone.
        clickText(dialogView(dialog(screen, PublicDialog.class)), "清空");

        assertEquals("0m", view.t.getText().toString());
        assertEquals(null, view.n.findViewById(R.id.tvDistance));
    }

    @Test
    public void zoomAndStyleButtonsChangeTheMap() {
        open(0);
        AMap map = view.n.getMap();
        // Zoom in takes 15 to 16, and two zoom-outs take 16 to 14.
        view.b.performClick();
        assertEquals(16f, map.getCameraPosition().zoom, 0);
        view.d.performClick();
        view.d.performClick();
        assertEquals(14f, map.getCameraPosition().zoom, 0);

        view.h.performClick();
        StyleDialog style = dialog(screen, StyleDialog.class);
        dialogView(style).findViewById(R.id.lin3).performClick();
        // The style choice is applied on dismissal. idle then runs the pending work before the map
        // type is checked.
        style.dismiss();
        idle();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
    }
}
