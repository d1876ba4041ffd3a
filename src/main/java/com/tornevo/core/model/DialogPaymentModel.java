package com.tornevo.core.model;

/** What the payment sheet sells: the item's id, purchase type, name and price. */
public class DialogPaymentModel {
    private final String itemId;
    private final PurchaseType itemType;
    private final String itemName;
    private final String price;

    public DialogPaymentModel(String itemId, PurchaseType itemType, String itemName, String price) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.price = price;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
