package com.tornevo.core.model;

/** A share among the day's top gainers. */
public class TopGainerX extends ShareQuote {
    private String ticker_id;

    public String getTicker_id() {
        return ticker_id;
    }
}
