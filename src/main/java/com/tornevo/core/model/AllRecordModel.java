/*
 * Holds a recorded class's id, course, subject, title and thumbnail, filled from snake_case keys
 * and read only through getters.
 */
package com.tornevo.core.model;

/** A recorded class (video) of a course. */
public class AllRecordModel {
    private String id;
    private String course_id;
    private String subject_id;
    private String title;
    private String thumbnail;

    public String getId() {
        return id;
    }

    /**
     * Returns course_id; the getters use camel-case names over the snake_case fields.
     */
    public String getCourseId() {
        return course_id;
    }

    public String getSubjectId() {
        return subject_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
