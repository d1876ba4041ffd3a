package com.tornevo.core.model;

/** What a purchase is for; its key is what the server takes. */
public enum PurchaseType {
    Course(1),
    TestSeries(2),
    FolderCourse(3),
    Cart(4);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
