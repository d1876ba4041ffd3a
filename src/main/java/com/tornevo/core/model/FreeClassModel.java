package com.tornevo.core.model;

/** A free class of an exam, as the server lists it. */
public class FreeClassModel {
    private String title;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }
}
