package com.tornevo.core.model;

/** A teacher's paid course; isPaid comes as "1" or 1 when bought. */
public class TeacherPaidCourseModel {
    private String id;
    private String testSeriesId;
    private Object isPaid;

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public Object getIsPaid() {
        return isPaid;
    }
}
