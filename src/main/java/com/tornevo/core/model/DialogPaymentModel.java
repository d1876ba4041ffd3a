package com.tornevo.core.model;

/** What the payment sheet sells: the item's id, purchase type, name and price. */
public class DialogPaymentModel {
    private final String itemId;
    private final PurchaseType itemType;
    private final String itemName;
    private final String price;

    /**
     * The test series' form (ClickListener): the sheet charges the offer price; the other prices,
     * counts and options are the series' own, which the sheet does not show.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String itemName, String logo, String offerPrice,
            String priceWithoutGst, String price, String priceKicker, int quantity, int validity, String couponCode,
            String bookId, String address, String storeOrder, boolean withBook, String studyPassId, String upsell,
            String pricePlanId, String referral, int discount, String walletAmount, String disableDiscountCode) {
        this(itemId, itemType, itemName, offerPrice);
    }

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
