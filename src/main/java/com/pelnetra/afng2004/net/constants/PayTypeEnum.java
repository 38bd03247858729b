package com.pelnetra.afng2004.net.constants;

/** The pay channels an order can be paid through. */
public enum PayTypeEnum {
    /**
     * WXPAY_APP needs WeChat installed, which PayInterface.pay checks before it creates the order.
     */
    WXPAY_APP,
    ALIPAY_APP
}
