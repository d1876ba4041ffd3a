/*
 * Holds a product that can be serialized and also stands for an order of it. Identity rests on
 * three fields only, so list or set code that removes doubles treats two records as one product
 * when those three match.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A store product, or the order made of it (the chosen colours, sizes and price). Equal records are
 * the same product, so a page delivered twice adds nothing.
 */
public class ProductDataItem implements Serializable {
    private String id;
    private String title;
    private String colors;
    private String sizes;
    private String price;
    private String installment_amount;
    private String status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installment_amount;
    }

    /**
     * Changing id or price changes the hash, so do not call this on an item while it sits in a
     * hash-based set or map, or it can no longer be found there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installment_amount = installmentAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Compares only id, title and price, and null fields match each other. For example, two items
     * with id "7", title "Pen" and price "20" are equal even if their colors or status differ. A
     * null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductDataItem)) return false;
        ProductDataItem item = (ProductDataItem) other;
        return Objects.equals(id, item.id) && Objects.equals(title, item.title) && Objects.equals(price, item.price);
    }

    /**
     * Hashes the same three fields equals compares, so equal items always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, price);
    }
}
