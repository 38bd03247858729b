// Stand-in for AgentWeb (com.just.agentweb, not served by Maven Central): puts an
// android.webkit.WebView (with an optional progress indicator and error page) into the given
// parent and hands loading, JavaScript interfaces, back and destroy on to it.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    public enum SecurityType {
        /**
         * This stub has only STRICT_CHECK, whereas AgentWeb's SecurityType also has DEFAULT_CHECK.
         */
        STRICT_CHECK
    }

    private final AgentBuilder builder;
    private final FrameLayout frame;
    private final WebView webView;
    private View errorView;

    private AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorHeightDp > 0) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            builder.chromeClient.indicator = bar;
        }
        builder.parent.addView(frame, builder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    void ready() {
        IAgentWebSettings settings = builder.settings;
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        builder.viewClient.agentWeb = this;
        webView.setWebViewClient(builder.viewClient);
        webView.setWebChromeClient(builder.chromeClient);
        for (Map.Entry<String, Object> entry : builder.jsObjects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        builder.parent.removeView(frame);
        webView.destroy();
    }

    /** Shows the error layout over the page; a tap on it (or on its clickId view) reloads. */
    void showErrorPage() {
        if (builder.errorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(frame.getContext()).inflate(builder.errorLayout, frame, false);
        View clickView = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
        if (clickView != null) {
            clickView.setOnClickListener(v -> {
                frame.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        frame.addView(errorView);
    }

    /** Collects the parent, indicator, clients, settings and JavaScript interfaces. */
    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeightDp;
        int errorLayout;
        int errorClickId = -1;
        WebViewClient viewClient = new WebViewClient();
        WebChromeClient chromeClient = new WebChromeClient();
        IAgentWebSettings settings;
        final Map<String, Object> jsObjects = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return useDefaultIndicator(-1, 2);
        }

        /** A color of -1 takes the default blue; the height is in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color == -1 ? Color.rgb(0x13, 0x44, 0xB5) : color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            jsObjects.put(name, object);
            return this;
        }

        /** The app runs on API levels where JavaScript interfaces need no extra check. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
