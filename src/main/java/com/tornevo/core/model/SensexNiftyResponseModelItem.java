package com.tornevo.core.model;

/** An index in the market ticker (Sensex, Nifty, ...). */
public class SensexNiftyResponseModelItem extends ShareQuote {
}
