package com.pelnetra.afng2004.net.event;

/** Posted when a login or a configuration load has finished. */
public class AutoLoginEvent {
    private final boolean success;
    /**
     * This is the server's message on either outcome, or the client's error text when the request
     * itself failed.
     */
    private final String msg;

    public AutoLoginEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
