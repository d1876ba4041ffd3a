package com.tornevo.core.model;

/** A discount offered for the payment: its coupon code and what it takes off. */
public class DiscountModel {
    private String coupon_code;
    private String discount;

    public DiscountModel(String couponCode) {
        this.coupon_code = couponCode;
    }

    public String getCouponCode() {
        return coupon_code;
    }

    public String getDiscount() {
        return discount;
    }
}
