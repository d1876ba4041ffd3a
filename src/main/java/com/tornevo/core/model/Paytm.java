/*
 * Carries the Paytm order parameters as read-only text. Nothing in this class sets them, so each
 * is null until filled from server data.
 */
package com.tornevo.core.model;

/** A Paytm payment's parameters, as the server gives them. */
public class Paytm {
    private String order_id;
    private String cust_id;
    private String channel_id;
    /**
     * Holds the amount as text, so it passes on exactly as the server wrote it, with no rounding
     * or parsing here.
     */
    private String txn_amount;
    private String website;
    private String callback_url;
    private String industry_type_id;

    public String getOrderId() {
        return order_id;
    }

    public String getCustId() {
        return cust_id;
    }

    public String getChannelId() {
        return channel_id;
    }

    public String getTxnAmount() {
        return txn_amount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callback_url;
    }

    public String getIndustryTypeId() {
        return industry_type_id;
    }
}
