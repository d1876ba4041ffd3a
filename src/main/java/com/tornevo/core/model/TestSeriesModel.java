/*
 * Holds a test series as read-only text fields. QuizTestSeriesDataModel extends this class, so a
 * field added here also reaches the quiz screens.
 */
package com.tornevo.core.model;

/** A test series, as the server lists it. */
public class TestSeriesModel {
    private String id;
    private String title;
    private String logo;
    /**
     * Every price field is text and none is parsed here, so callers convert them and must handle
     * null when the server omits one.
     */
    private String offer_price;
    private String price_without_gst;
    private String price;
    private String price_kicker;
    private String offline_test;
    /**
     * Is a text switch like offline_test and is read only through its getter.
     */
    private String disable_discount_code;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offer_price;
    }

    public String getPriceWithoutGst() {
        return price_without_gst;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return price_kicker;
    }

    // "1" when the series is taken offline, through the offline form.
    public String getOfflineTest() {
        return offline_test;
    }

    public String getDisableDiscountCode() {
        return disable_discount_code;
    }
}
