package com.tornevo.core.model;

/** A free class of an exam, as the server lists it. */
public class FreeClassModel {
    private String title;
    private String pdf_link;
    private String save_flag;

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getSave_flag() {
        return save_flag;
    }
}
