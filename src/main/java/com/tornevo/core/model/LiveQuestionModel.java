package com.tornevo.core.model;

/** A question asked during a live class. */
public class LiveQuestionModel {
    private String id;

    public String getId() {
        return id;
    }
}
