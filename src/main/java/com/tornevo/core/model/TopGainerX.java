package com.tornevo.core.model;

/** A share among the day's top gainers. */
public class TopGainerX {
}
