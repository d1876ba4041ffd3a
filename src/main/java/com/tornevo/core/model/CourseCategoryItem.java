/*
 * Holds a course category and exposes only its exam_category value.
 */
package com.tornevo.core.model;

/** A course category. */
public class CourseCategoryItem {
    private String exam_category;

    public String getExamCategory() {
        return exam_category;
    }
}
