package com.tornevo.core.model;

/** The server's result of an OMR test: marks, accuracy in percent, the answer counts and the rank. */
public class TestOmrResultOverviewModel {
    private String score;
    private String max_score;
    private double accuracy;
    private int correct;
    private int incorrect;
    private int unattempted;
    private String rank;

    public String getScore() {
        return score;
    }

    public String getMaxScore() {
        return max_score;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public String getRank() {
        return rank;
    }
}
