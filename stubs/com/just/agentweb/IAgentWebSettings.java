// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb, not served by Maven Central): the
// settings applied to AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
