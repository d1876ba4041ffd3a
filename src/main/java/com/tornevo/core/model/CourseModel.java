package com.tornevo.core.model;

/** A course, as the server lists it. */
public class CourseModel {
}
