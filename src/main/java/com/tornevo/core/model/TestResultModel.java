package com.tornevo.core.model;

/** A test's score out of its total. */
public class TestResultModel {
    public int score;
    public int total;
}
