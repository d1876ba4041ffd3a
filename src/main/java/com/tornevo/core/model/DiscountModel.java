package com.tornevo.core.model;

/** A discount offered for the payment: its coupon code. */
public class DiscountModel {
    private String coupon_code;

    public DiscountModel(String couponCode) {
        this.coupon_code = couponCode;
    }

    public String getCouponCode() {
        return coupon_code;
    }
}
