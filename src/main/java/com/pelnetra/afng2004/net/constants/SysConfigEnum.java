package com.pelnetra.afng2004.net.constants;

import java.util.Locale;

/** Keys of the server's configuration values that the app reads by name. */
public enum SysConfigEnum {
    MAPVR_STREETVIEW_SERVER;

    /** The key in the configuration map, e.g. "mapvr_streetview_server". */
    public String getKey() {
        // Locale.ROOT keeps the lowercasing the same under every device locale, so there is no
        // Turkish dotless i.
        return name().toLowerCase(Locale.ROOT);
    }
}
