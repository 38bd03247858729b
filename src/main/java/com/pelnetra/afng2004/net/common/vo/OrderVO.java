package com.pelnetra.afng2004.net.common.vo;

import com.pelnetra.afng2004.net.constants.PayStatusEnum;

/** An order for a product and its pay status. */
public class OrderVO {
    private String orderNo;
    /**
     * This is null when the server sends a status name that is not in PayStatusEnum.
     */
    private PayStatusEnum payStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }
}
