package com.tornevo.core.model;

/** A market quote as the server lists it: a name with its price and the day's change. */
public class ShareQuote {
    private String name;
    private String price;
    private String change;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    // The row text the market lists show.
    public String getLabel() {
        return name + "  " + price + " (" + change + ")";
    }
}
