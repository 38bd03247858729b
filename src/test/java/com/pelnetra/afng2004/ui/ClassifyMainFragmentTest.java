/*
 * Exercises ClassifyMainFragment on its own, attached to a bare AppCompatActivity and read through
 * its view binding. The three tests drive it by posting an EventSetCitys after the shared
 * application location gets a city, by clicking a tab, and by clicking a tag that starts another
 * activity. Each test builds a fresh host through host(). That helper has to commit the fragment
 * and drain the main looper before the binding is read.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.ui.SearchTestSupport.locateInBeijing;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.databinding.FragmentClassfragmentBinding;
import com.pelnetra.afng2004.entity.EventSetCitys;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older category page, hosted in a plain activity (no screen of the app shows it). */
@RunWith(RobolectricTestRunner.class)
public class ClassifyMainFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its view and binding exist when the call
     * returns. Idling the main looper then runs anything the fragment queued while starting, so
     * assertions see its settled state rather than a half-initialised one.
     */
    private static FragmentClassfragmentBinding host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClassifyMainFragment fragment = new ClassifyMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.viewBinding;
    }

    @Test
    public void theFirstCityEventShowsTheCityAndItsWeather() {
        FragmentClassfragmentBinding b = host();
        // Before any city event, the location label holds its initial text and the weather row
        // stays GONE.
        assertEquals("获得定位权限", b.tvLocation.getText().toString());
        assertEquals(View.GONE, b.weatherLayout.getVisibility());

        // The city goes into the application's stored location first, because the event only
        // carries "s". The label can therefore only get its city from that stored value.
        MyApplication.getContext().getMyLocation().setCity("北京市");
        EventBus.getDefault().post(new EventSetCitys("s"));
        // Work the subscriber queues on the main thread runs only once the looper is idled.
        // Without this the label and weather row would still show their old state.
        ShadowLooper.idleMainLooper();
        assertEquals("当前位置：北京市", b.tvLocation.getText().toString());
        assertEquals(View.VISIBLE, b.weatherLayout.getVisibility());
        assertEquals("气温：26°", b.tvTemperature.getText().toString());
        assertEquals("晴     西南风     ≤3级", b.tvWeather.getText().toString());
    }

    @Test
    public void aTabShowsItsPanelOnly() {
        FragmentClassfragmentBinding b = host();
        b.tabButton3.performClick();

        // There are seven panels. After tabButton3 is clicked, only index 3 may be VISIBLE and
        // every other index must be GONE.
        View[] panels = {b.tabPanel0, b.tabPanel1, b.tabPanel2, b.tabPanel3, b.tabPanel4, b.tabPanel5, b.tabPanel6};
        for (int i = 0; i < panels.length; i++) {
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, panels[i].getVisibility());
        }
        // The clicked tab's ColorDrawable takes one colour while an unclicked tab keeps the other.
        assertEquals(Color.parseColor("#EFE7DD"), ((ColorDrawable) b.tabButton3.getBackground()).getColor());
        assertEquals(Color.parseColor("#FAFAFC"), ((ColorDrawable) b.tabButton0.getBackground()).getColor());
    }

    @Test
    public void aTagOpensTheSearchForItsWord() {
        // The city is stored before host() runs, so the fragment shows it as soon as it is
        // created, with no event posted.
        locateInBeijing();
        FragmentClassfragmentBinding b = host();
        assertEquals("当前位置：北京市", b.tvLocation.getText().toString());
        b.tvTag2.performClick();

        // The started intent's "str" extra must equal the clicked tag's own text, whatever that
        // text is.
        assertEquals(b.tvTag2.getText().toString(), nextStarted().getStringExtra("str"));
    }
}
