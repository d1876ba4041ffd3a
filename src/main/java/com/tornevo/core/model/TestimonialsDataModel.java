package com.tornevo.core.model;

/** A learner's testimonial. */
public class TestimonialsDataModel {
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
