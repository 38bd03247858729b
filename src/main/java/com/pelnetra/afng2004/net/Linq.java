/*
 * Wraps a list so its items can be mapped and then joined as text; a null list acts as an empty
 * one. map builds a new list and join only reads, so the list passed in is never changed.
 */
package com.pelnetra.afng2004.net;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** A small chain over a list: map its items, then join them as text. */
public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public static <T> Linq<T> of(List<T> items) {
        return new Linq<>(items);
    }

    public <R> Linq<R> map(Function<? super T, ? extends R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            // Order is kept, and a null from the mapper is kept too and later joined as the text
            // null.
            mapped.add(mapper.apply(item));
        }
        return new Linq<>(mapped);
    }

    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // The separator goes only between items: [a, b, c] joined with ", " gives "a, b, c",
            // and an empty list gives "".
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
