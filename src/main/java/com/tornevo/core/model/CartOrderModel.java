/*
 * Holds an immutable cart entry: the item as a plain Object, its type key and its id. Callers cast
 * getItem back to the type that the key stands for.
 */
package com.tornevo.core.model;

/** The cart's order: the item, its type key and id. */
public class CartOrderModel {
    private final Object item;
    private final int itemType;
    private final String itemId;

    public CartOrderModel(Object item, int itemType, String itemId) {
        this.item = item;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public Object getItem() {
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
