/*
 * Exercises PanoramaActivity, which takes a place from the poi extra and shows street view in a
 * WebView. One test checks that a missing place closes the screen. Another test starts offline to
 * check the tip text, and then posts a BaiduLocationEvent carrying a lookup answer, which makes
 * the screen add a WebView that loads a URL ending in the answer's ID. lookupY captures the
 * outgoing lookup URL through the default ProxySelector and reads its y parameter, so that places
 * north and south of the equator can be compared.
 */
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
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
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
        // Without a poi extra the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(PanoramaActivity.class).setup().get().isFinishing());
    }

    @Test
    public void offlineItSaysSoAndTheLookupAnswerOpensTheStreetView() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline, which the screen reports with 网络未连接
        // in its tip text.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PoiBean poi = new PoiBean();
        poi.setLatitude(39.9087);
        poi.setLongitude(116.3975);
        PanoramaActivity screen = Robolectric.buildActivity(PanoramaActivity.class,
                new Intent(app, PanoramaActivity.class).putExtra("poi", poi)).setup().get();
        assertEquals("网络未连接", screen.viewBinding.tipText.getText().toString());

        // The lookup answer is delivered through the EventBus; the ID in its first content entry
        // is what the loaded URL must end with.
        EventBus.getDefault().post(new BaiduLocationEvent().setResult("{\"content\":[{\"ID\":\"09000200121902131420370\"}]}"));
        // The WebView is added to web_layout after the event is handled, so the test polls for a
        // child instead of checking at once.
        waitFor("the street view", () -> ((ViewGroup) screen.findViewById(R.id.web_layout)).getChildCount() > 0);
        assertEquals(View.GONE, screen.viewBinding.tipText.getVisibility());
        WebView web = findWebView(screen.findViewById(R.id.web_layout));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&pid=09000200121902131420370"));
    }

    @Test
    public void aPlaceSouthOfTheEquatorIsLookedUpAsTheMirrorOfItsNorthernTwin() {
        // The y sent for latitude -54.8 must equal the negated y for 54.8, within 10000 units,
        // with the same longitude used for both.
        assertEquals(-lookupY(54.8), lookupY(-54.8), 10000);
    }

    /** The y of the street-view lookup that the screen sends for a place at this latitude. */
    private static int lookupY(double latitude) {
        // An AtomicReference hands the URL over from whatever thread opens the connection to the
        // polling test thread.
        AtomicReference<String> asked = new AtomicReference<>();
        // The default selector is kept so that the finally block can restore it, leaving other
        // tests with normal networking.
        ProxySelector system = ProxySelector.getDefault();
        // The lookup is caught on its way out and then refused, as if offline.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.set(uri.toString());
                // The URI is recorded before any connection is made, so the request does not need
                // to succeed for its URL to be read.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            PoiBean poi = new PoiBean();
            poi.setLatitude(latitude);
            // The longitude stays fixed, so two calls differ only in latitude and only y should
            // change.
            poi.setLongitude(-68.3);
            Context app = RuntimeEnvironment.getApplication();
            Robolectric.buildActivity(PanoramaActivity.class, new Intent(app, PanoramaActivity.class).putExtra("poi", poi)).setup();
            waitFor("the lookup", () -> asked.get() != null);
            // The greedy pattern keeps just the digits and optional minus sign after the last &y=,
            // for example ...&x=5&y=-120&z=1 gives -120. A URL without y is left whole and fails
            // to parse.
            return Integer.parseInt(asked.get().replaceAll(".*&y=(-?\\d+).*", "$1"));
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null when the
     * subtree has none.
     */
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
