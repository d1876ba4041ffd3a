package com.tornevo.core.model;

/** A currency's quote. */
public class CurrencyModel extends ShareQuote {
}
