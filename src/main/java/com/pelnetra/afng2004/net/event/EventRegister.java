package com.pelnetra.afng2004.net.event;

/** Posted after a registration: the new account's name and password, for logging in with them. */
public class EventRegister {
    public String name;
    /**
     * Both fields are kept as given, so a subscriber can log in with them directly.
     */
    public String password;

    public EventRegister(String name, String password) {
        this.name = name;
        this.password = password;
    }
}
