/*
 * Records what a user set out to buy, with its prices and its PurchaseType, for sending to the
 * server.
 */
package com.tornevo.core.model;

/** The notice the server gets when a user sets out to buy something. */
public class PurchaseNotificationModel {
    private final String item_name;
    private final String item_id;
    private final String item_thumbnail;
    private final String price;
    private final String price_without_gst;
    private final String mrp;
    private final String test_series_id;
    private final PurchaseType item_type;

    /**
     * Stores each argument as given, nulls included, in final fields, so a notice cannot change
     * after it is built. Price, priceWithoutGst and mrp are adjacent strings, so a swapped
     * argument compiles silently.
     */
    public PurchaseNotificationModel(String itemName, String itemId, String itemThumbnail, String price, String priceWithoutGst,
                                     String mrp, String testSeriesId, PurchaseType itemType) {
        this.item_name = itemName;
        this.item_id = itemId;
        this.item_thumbnail = itemThumbnail;
        this.price = price;
        this.price_without_gst = priceWithoutGst;
        this.mrp = mrp;
        this.test_series_id = testSeriesId;
        this.item_type = itemType;
    }
}
