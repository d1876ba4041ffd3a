package com.tornevo.core.model;

/** A share in the full share list (the market screen does not show that list). */
public class AllShareModel {
}
