package com.tornevo.core.model;

/** A quiz series. */
public class QuizTestSeriesDataModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
