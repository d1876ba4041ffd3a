package com.tornevo.core.model;

import java.io.Serializable;

/** A learner's testimonial; passed whole to the screen that shows it. */
public class TestimonialsDataModel implements Serializable {
    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
