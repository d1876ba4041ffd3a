package com.tornevo.core.model;

/** A question's solution; its id is the question's. */
public class TestQuestionSolutionModel {
    private String id;
    private String solution;

    public String getId() {
        return id;
    }

    public String getSolution() {
        return solution;
    }
}
