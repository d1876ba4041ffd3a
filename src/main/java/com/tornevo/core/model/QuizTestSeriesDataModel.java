package com.tornevo.core.model;

/** A quiz series, with what it costs. */
public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String offer_price;
    private String price_without_gst;
    private String price;
    private String price_kicker;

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
}
