package com.pelnetra.afng2004.entity;

/** A suggested search word on the search screen, such as "公园". */
public class SearchItemBean {
    private final String name;

    /**
     * The word is kept as given; there are no setters.
     */
    public SearchItemBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
