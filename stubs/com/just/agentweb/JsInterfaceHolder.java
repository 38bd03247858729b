// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb, not served by Maven Central).
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Adds (or replaces) the JavaScript interface of that name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
