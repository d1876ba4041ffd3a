package com.tornevo.core.model;

/** A featured stock. */
public class FeaturedStocksModel extends ShareQuote {
}
