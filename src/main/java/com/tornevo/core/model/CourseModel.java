package com.tornevo.core.model;

/** A course, as the server lists it. */
public class CourseModel {
    private String id;
    private String course_name;
    private String course_thumbnail;
    private String price;
    private String mrp;
    private String course_slug;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getCourseThumbnail() {
        return course_thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseSlug() {
        return course_slug;
    }
}
