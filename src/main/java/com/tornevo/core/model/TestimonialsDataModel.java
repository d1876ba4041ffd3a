package com.tornevo.core.model;

import java.io.Serializable;

/** A testimonial; passed whole to the screen that shows it. */
public class TestimonialsDataModel implements Serializable {
}
