package com.pelnetra.afng2004.net.event;

/** The outcome of a payment once its order reached a final status. */
public class PayResultEvent {
    private boolean success;
    private String result;

    /**
     * The setters return this for chaining, e.g. new
     * PayResultEvent().setSuccess(true).setResult(text).
     */
    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResult() {
        return result;
    }
}
