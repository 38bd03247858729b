/*
 * Tests SubwayBusWebViewActivity in both modes chosen by the "type" extra. In bus mode it loads a
 * web page whose URL carries the city and the position. In subway mode it loads a local asset and
 * exposes a JsBridge named "Android". setUp starts the local AppServer and stores a known position
 * in Beijing. The WebView sits somewhere below webContainer, and in bus mode it appears only after
 * the page setup finishes, so bus tests first wait until the container has a child.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.ToolsTestSupport.knownLocation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import appserver.AppServer;
import com.hcsc.daohang.R;
import com.pelnetra.afng2004.MyApplication;
import com.pelnetra.afng2004.entity.CityBean;
import java.lang.reflect.Proxy;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The bus lines page of my city and the subway map page with its JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class SubwayBusWebViewActivityTest {
    /**
     * Set by open; every test calls open before using it.
     */
    private SubwayBusWebViewActivity screen;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        knownLocation();
    }

    private void open(int type) {
        // The "type" extra chooses bus or subway mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubwayBusWebViewActivity.class).putExtra("type", type);
        screen = Robolectric.buildActivity(SubwayBusWebViewActivity.class, intent).setup().get();
    }

    /**
     * Descends through the first child of each level below webContainer until it reaches a
     * WebView.
     */
    private WebView webView() {
        View found = screen.viewBinding.webContainer;
        while (!(found instanceof WebView)) {
            found = ((android.view.ViewGroup) found).getChildAt(0);
        }
        return (WebView) found;
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.mTitle)).getText().toString();
    }

    @Test
    public void busLinesOfMyCityLoadWithItsCityAndMyPosition() {
        // With the city set to 深圳市, the URL carries cityName=深圳 without the 市 and cityId=014. It
        // also carries lat and lng from the stored position, and the title becomes "深圳公交".
        MyApplication.getContext().getMyLocation().setCity("深圳市");
        open(SubwayBusWebViewActivity.TYPE_BUS);
        waitFor("the bus page", () -> screen.viewBinding.webContainer.getChildCount() > 0);

        String url = shadowOf(webView()).getLastLoadedUrl();
        assertTrue(url, url.contains("cityName=深圳&cityId=014&supportSubway=1&cityVersion=0&lat=39.9089&lng=116.3974"));
        assertEquals("深圳公交", title());
    }

    @Test
    public void aLinkInTheBusPageOpensInIt() {
        open(SubwayBusWebViewActivity.TYPE_BUS);
        waitFor("the bus page", () -> screen.viewBinding.webContainer.getChildCount() > 0);
        // A proxy WebResourceRequest whose every method answers with the same Uri, so getUrl
        // yields this link.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("http://web.chelaile.net.cn/ch5/line.html"));
        // A false result means the WebView loads the link itself instead of handing it off.
        assertFalse(shadowOf(webView()).getWebViewClient().shouldOverrideUrlLoading(webView(), link));
    }

    @Test
    public void aFailedCityListOffersARetryThatLoadsThePage() {
        open(SubwayBusWebViewActivity.TYPE_BUS);
        waitFor("the bus page", () -> screen.viewBinding.webContainer.getChildCount() > 0);
        // An empty CityBean on the EventBus stands for a failed city list, which shows the retry
        // layout and a toast.
        EventBus.getDefault().post(new CityBean());
        assertEquals(View.VISIBLE, screen.viewBinding.layoutRetry.getVisibility());
        assertEquals("获取数据失败，请重试！", ShadowToast.getTextOfLatestToast());

        // Retrying loads the page again and hides the layout; the title comes from the stored city
        // 北京市.
        screen.viewBinding.layoutRetry.performClick();
        waitFor("the page again", () -> screen.viewBinding.layoutRetry.getVisibility() == View.GONE);
        assertEquals("北京公交", title());
    }

    @Test
    public void theSubwayMapGetsMyCityCodeAndPosition() {
        open(SubwayBusWebViewActivity.TYPE_SUBWAY);
        ShadowWebView web = shadowOf(webView());

        // The subway map is a bundled asset page, not a remote one.
        assertEquals("file:///android_asset/subway.html", web.getLastLoadedUrl());
        assertEquals("北京地铁路线", title());
        SubwayBusWebViewActivity.JsBridge bridge = (SubwayBusWebViewActivity.JsBridge) web.getJavascriptInterface("Android");
        // 1101 matches the first four digits of the adcode 110101 that knownLocation stores.
        assertEquals(1101, bridge.getCode());
        // The position is given as longitude, then latitude, with four decimals each.
        assertEquals("116.3974,39.9089", bridge.getPosition());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        open(SubwayBusWebViewActivity.TYPE_SUBWAY);
        ShadowWebView web = shadowOf(webView());
        // When the page can go back, the back key steps back once in the page and the activity
        // stays open.
        web.setCanGoBack(true);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        assertEquals(1, web.getGoBackInvocations());

        web.setCanGoBack(false);
        // When the page cannot go back, the same key finishes the activity.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
