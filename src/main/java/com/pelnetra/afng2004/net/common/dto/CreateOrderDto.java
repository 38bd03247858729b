package com.pelnetra.afng2004.net.common.dto;

import com.pelnetra.afng2004.net.BaseDto;
import com.pelnetra.afng2004.net.constants.PayTypeEnum;

/** Orders one product, to be paid through the given channel. */
public class CreateOrderDto extends BaseDto {
    private final long productId;
    /**
     * Gson writes the enum by its constant name, e.g. "WXPAY_APP".
     */
    private final PayTypeEnum payType;

    public CreateOrderDto(long productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
