/*
 * Holds a new doubt's nine fields, each set once by the constructor under the snake_case name it
 * is posted with. toString prints every field.
 */
package com.tornevo.core.model;

/** A new doubt as it is posted to the server. */
public class AddDoubtModel {
    private final String question;
    private final String exam_id;
    private final String user_id;
    private final String user_name;
    private final String course_id;
    private final String teacher_id;
    private final String image_url;
    private final String teacher_name;
    private final String audio_url;

    /**
     * Arguments go in this order: question, examId, userId, userName, courseId, teacherId,
     * imageUrl, teacherName, audioUrl. All are Strings, so swapped arguments still compile.
     */
    public AddDoubtModel(String question, String examId, String userId, String userName, String courseId,
                         String teacherId, String imageUrl, String teacherName, String audioUrl) {
        this.question = question;
        this.exam_id = examId;
        this.user_id = userId;
        this.user_name = userName;
        this.course_id = courseId;
        this.teacher_id = teacherId;
        this.image_url = imageUrl;
        this.teacher_name = teacherName;
        this.audio_url = audioUrl;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, for example image_url=null.
        return "AddDoubtModel{question=" + question + ", exam_id=" + exam_id + ", user_id=" + user_id + ", user_name=" + user_name
                + ", course_id=" + course_id + ", teacher_id=" + teacher_id + ", image_url=" + image_url
                + ", teacher_name=" + teacher_name + ", audio_url=" + audio_url + "}";
    }
}
