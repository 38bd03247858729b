package com.pelnetra.afng2004.net.event;

/** Posted when a payment was started: on success the order exists, unpaid, under its number. */
public class PayEvent {
    private final boolean succeed;
    /**
     * This is null when succeed is false. Otherwise it is the number to poll orderStatus with.
     */
    private final String orderNo;
    private final String msg;

    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
