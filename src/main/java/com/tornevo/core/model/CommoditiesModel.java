package com.tornevo.core.model;

/** A commodity's quote. */
public class CommoditiesModel extends ShareQuote {
}
