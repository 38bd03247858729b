/*
 * Holds one product as Gson parses it from the product list; its id is what CreateOrderDto sends
 * back to order it.
 */
package com.pelnetra.afng2004.net.common.vo;

import java.util.ArrayList;
import java.util.List;

/** A VIP product on sale. */
public class ProductVO {
    private long id;
    private double price;
    private List<ProductFeatureVO> productFeatures = new ArrayList<>();

    public long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
