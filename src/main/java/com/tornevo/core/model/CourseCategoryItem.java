package com.tornevo.core.model;

/** A course category. */
public class CourseCategoryItem {
}
