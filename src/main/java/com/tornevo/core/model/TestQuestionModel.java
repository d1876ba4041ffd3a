/*
 * Holds one test question and its id as read-only text.
 */
package com.tornevo.core.model;

/** A test's question. */
public class TestQuestionModel {
    private String question_id;
    private String question;

    public String getQuestionId() {
        return question_id;
    }

    public String getQuestion() {
        return question;
    }
}
