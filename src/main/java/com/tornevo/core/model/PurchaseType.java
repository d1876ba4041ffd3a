package com.tornevo.core.model;

/** The kinds of item a payment is for; the key is what the server is sent. */
public enum PurchaseType {
    Course(1),
    TestSeries(2);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
