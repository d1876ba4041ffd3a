/*
 * Holds a course as the server lists it. Every field is a string read from a snake_case key and
 * exposed through a getter. There are no setters or checks, so prices and ids stay text for
 * callers to parse. Being Serializable lets it travel in an Intent or Bundle.
 */
package com.tornevo.core.model;

/** A course, as the server lists it. */
public class CourseModel implements java.io.Serializable {
    private String id;
    private String course_name;
    private String course_thumbnail;
    /**
     * price and mrp are text; callers that compare or add them must parse them, and a missing key
     * leaves null.
     */
    private String price;
    private String mrp;
    private String course_slug;
    /**
     * The course's price before GST, kept beside price as text.
     */
    private String price_without_gst;
    private String test_series_id;
    private String is_featured;
    private String exam_category;
    private String price_kicker;
    private String uhs_price;
    private String vod_courses;
    private String vod_as_first;
    private String enable_tabs_control;
    private String test_pass_compulsory;
    private String disable_discount_code;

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

    public String getPriceKicker() {
        return price_kicker;
    }

    public String getPriceWithoutGst() {
        return price_without_gst;
    }

    /**
     * This is the only getter that keeps its field's snake_case name.
     */
    public String getTest_series_id() {
        return test_series_id;
    }

    // "1" for a featured course.
    public String getIsFeatured() {
        return is_featured;
    }

    public String getExamCategory() {
        return exam_category;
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

    public String getTestPassCompulsory() {
        return test_pass_compulsory;
    }

    public String getDisableDiscountCode() {
        return disable_discount_code;
    }
}
