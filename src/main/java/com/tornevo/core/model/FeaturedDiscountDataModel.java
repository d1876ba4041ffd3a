package com.tornevo.core.model;

/** A discount the server suggests on the payment sheet. */
public class FeaturedDiscountDataModel extends DiscountModel {
    public FeaturedDiscountDataModel(String couponCode) {
        super(couponCode);
    }
}
