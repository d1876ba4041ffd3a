package com.tornevo.core.model;

import java.io.Serializable;

/** A store product, or the order made of it (the chosen colours, sizes and price). */
public class ProductDataItem implements Serializable {
    private String id;
    private String colors;
    private String sizes;
    private String price;
    private String installment_amount;
    private String status;

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installment_amount;
    }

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
}
