package com.tornevo.core.model;

import java.util.List;

/** A user's sitting of an OMR test: its time in minutes, the seconds left, and one attempt per question. */
public class TestOmrModel {
    private String time;
    private String time_remaining;
    private String questions;
    private List<TestOmrAttemptModel> test_attempt;

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return time_remaining;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return test_attempt;
    }
}
