package com.tornevo.core.model;

/** A trending news item. */
public class TrendingNew {
}
