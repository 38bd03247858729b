package com.pelnetra.afng2004.net.common.dto;

import com.pelnetra.afng2004.net.BaseDto;

/** Asks for the status of one of the user's orders. */
public class OrderStatusDto extends BaseDto {
    /**
     * This is the number carried by a successful PayEvent.
     */
    private final String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
