package com.tornevo.core.model;

/** A book order from the store; with one, the payment sheet offers the book choices. */
public class StoreOrderModel {
}
