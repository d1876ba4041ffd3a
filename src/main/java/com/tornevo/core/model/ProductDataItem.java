package com.tornevo.core.model;

import java.util.Objects;

/** A product of the store. Equal records are the same product, so a page delivered twice adds nothing. */
public class ProductDataItem {
    private String id;
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductDataItem)) return false;
        ProductDataItem item = (ProductDataItem) other;
        return Objects.equals(id, item.id) && Objects.equals(title, item.title) && Objects.equals(price, item.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, price);
    }
}
