package com.tornevo.core.model;

/** A course, as the server lists it. */
public class CourseModel implements java.io.Serializable {
    private String id;
    private String course_name;
    private String course_thumbnail;
    private String price;
    private String mrp;
    private String price_kicker;
    private String price_without_gst;
    private String uhs_price;
    private String vod_courses;
    private String vod_as_first;
    private String enable_tabs_control;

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

    public String getPriceKicker() {
        return price_kicker;
    }

    public String getPriceWithoutGst() {
        return price_without_gst;
    }

    public String getUhsPrice() {
        return uhs_price;
    }

    // The ids of the course's VOD courses, comma-separated.
    public String getVodCourses() {
        return vod_courses;
    }

    public String getVodAsFirst() {
        return vod_as_first;
    }

    public String getEnableTabsControl() {
        return enable_tabs_control;
    }
}
