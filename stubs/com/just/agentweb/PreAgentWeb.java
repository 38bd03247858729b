// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb, not served by Maven Central): an AgentWeb
// whose WebView exists but is not set up yet.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Applies the settings, clients and JavaScript interfaces. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.ready();
            ready = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
