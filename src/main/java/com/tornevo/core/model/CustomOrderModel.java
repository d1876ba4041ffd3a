package com.tornevo.core.model;

/** An order for a course, sent to the server. */
public class CustomOrderModel {
    private final String course_id;
    private final String course_name;
    private final String price;
    private String is_test_pass_selected;

    public CustomOrderModel(String courseId, String courseName, String price, String isTestPassSelected) {
        this.course_id = courseId;
        this.course_name = courseName;
        this.price = price;
        this.is_test_pass_selected = isTestPassSelected;
    }

    public String getCourseId() {
        return course_id;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseName() {
        return course_name;
    }

    public String isTestPassSelected() {
        return is_test_pass_selected;
    }

    public void setTestPassSelected(String isTestPassSelected) {
        this.is_test_pass_selected = isTestPassSelected;
    }
}
