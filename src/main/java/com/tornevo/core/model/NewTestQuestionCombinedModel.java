package com.tornevo.core.model;

/** A quiz question with its options and answer. */
public class NewTestQuestionCombinedModel {
    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
