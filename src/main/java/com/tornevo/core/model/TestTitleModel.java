/*
 * Holds one test of a series as strings: its id, title, free, save and show-result flags, and a
 * PDF link. The class has only getters and no setters, so each value is either set from outside
 * the class or stays null.
 */
package com.tornevo.core.model;

/** A test of a test series, or its PDF. */
public class TestTitleModel {
    private String id;
    private String title;
    private String freeFlag;
    private String saveFlag;
    private String pdfUrl;
    private String showResult;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getShowResult() {
        return showResult;
    }
}
