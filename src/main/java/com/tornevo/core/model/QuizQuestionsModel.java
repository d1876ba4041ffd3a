/*
 * Holds a quiz question and its solution, both set in the constructor and with no setters.
 */
package com.tornevo.core.model;

/** A quiz question and its solution. */
public class QuizQuestionsModel {
    private String question;
    private String solution;

    public QuizQuestionsModel(String question, String solution) {
        this.question = question;
        this.solution = solution;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolution() {
        return solution;
    }
}
