package com.tornevo.core.model;

/** A share among the day's top losers. */
public class TopLooser extends ShareQuote {
    private String ticker_id;

    public String getTicker_id() {
        return ticker_id;
    }
}
