// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb, not served by Maven Central):
// default WebView settings (JavaScript and DOM storage on); a subclass adds its own in
// bindAgentWebSupport, which AgentWeb calls once its WebView exists.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        // Only these two settings are turned on here; AgentWeb's own default settings also set the
        // cache mode, zoom and file access.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
