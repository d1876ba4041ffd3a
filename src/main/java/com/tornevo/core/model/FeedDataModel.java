package com.tornevo.core.model;

/** A post of the feed. */
public class FeedDataModel {
}
