package com.tornevo.core.model;

/** A test's PDF. */
public class TestPdfModel {
    private String showResult;

    public String getShowResult() {
        return showResult;
    }
}
