/*
 * Holds one current-affairs entry read from the server: its type, title and PDF address.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A current-affairs entry; type "1" is a daily one. */
public class CaModel {
    private String type;
    private String title;
    /**
     * Maps the JSON key "pdf_link" to this camel-case field.
     */
    @SerializedName("pdf_link")
    private String pdfLink;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
