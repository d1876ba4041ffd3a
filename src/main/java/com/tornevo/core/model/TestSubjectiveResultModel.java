package com.tornevo.core.model;

/** The result of a subjective test. */
public class TestSubjectiveResultModel {
    private String resultPdfLink;

    public String getResultPdfLink() {
        return resultPdfLink;
    }
}
