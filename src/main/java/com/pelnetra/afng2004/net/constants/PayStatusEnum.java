package com.pelnetra.afng2004.net.constants;

/** The state of an order on the server. */
public enum PayStatusEnum {
    /**
     * The names must match the server's strings exactly, because Gson maps the status by name.
     */
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
