package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.entity.BaiduLocationEvent;
import com.pelnetra.afng2004.entity.PoiBean;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The street view of a place: its panorama lookup answer opens Baidu's street-view page. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaTest {

    @Test
    public void withoutAPlaceTheScreenCloses() {
        assertTrue(Robolectric.buildActivity(PanoramaActivity.class).setup().get().isFinishing());
    }

    @Test
    public void offlineItSaysSoAndTheLookupAnswerOpensTheStreetView() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PoiBean poi = new PoiBean();
        poi.setLatitude(39.9087);
        poi.setLongitude(116.3975);
        PanoramaActivity screen = Robolectric.buildActivity(PanoramaActivity.class,
                new Intent(app, PanoramaActivity.class).putExtra("poi", poi)).setup().get();
        assertEquals("网络未连接", screen.viewBinding.tipText.getText().toString());

        EventBus.getDefault().post(new BaiduLocationEvent().setResult("{\"content\":[{\"ID\":\"09000200121902131420370\"}]}"));
        waitFor("the street view", () -> ((ViewGroup) screen.findViewById(R.id.web_layout)).getChildCount() > 0);
        assertEquals(View.GONE, screen.viewBinding.tipText.getVisibility());
        WebView web = findWebView(screen.findViewById(R.id.web_layout));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&pid=09000200121902131420370"));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
