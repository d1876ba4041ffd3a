package com.tornevo.core.model;

/** A share among the day's top losers. */
public class TopLooser {
}
