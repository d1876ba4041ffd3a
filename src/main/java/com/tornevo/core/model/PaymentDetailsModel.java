/*
 * Holds the price lines for one payable item. Every field is set once in the constructor.
 */
package com.tornevo.core.model;

/** The price lines the payment sheet shows for an item. */
public class PaymentDetailsModel {
    private final String priceKicker;
    private final String priceWithoutGst;
    private final String uhsPrice;
    private final String thumbnail;

    /**
     * Takes four strings in a row, so swapping two arguments still compiles and shows the wrong
     * line with no error.
     */
    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String thumbnail) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.thumbnail = thumbnail;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }
}
