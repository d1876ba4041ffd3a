package com.tornevo.core.model;

/** A coupon to check for an item: the code, a second field the callers leave empty, the item's type key and id. */
public class DiscountRequestModel {
    private final String couponCode;
    private final String extra;
    private final String itemType;
    private final String itemId;

    public DiscountRequestModel(String couponCode, String extra, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.extra = extra;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
