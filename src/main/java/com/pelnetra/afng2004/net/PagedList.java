package com.pelnetra.afng2004.net;

import java.util.List;

/** One page of a list the server pages through. */
public class PagedList<T> {
    /**
     * Gson fills this field; it stays null when the server omits it, so callers check for null.
     */
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
