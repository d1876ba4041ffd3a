/*
 * Holds one posted doubt as read-only text fields plus the answering video record. Nothing in this
 * class writes the fields, so each stays null unless it is filled when the doubt is built from
 * server data.
 */
package com.tornevo.core.model;

/** A posted doubt, with the recorded video that answers it when there is one. */
public class DoubtListDataModel {
    private String id;
    private String question;
    private String user_id;
    private String user_name;
    private String exam_id;
    private String image_url;
    /**
     * Holds the answer video, and stays null for a doubt that has none, so callers must check it
     * before reading it.
     */
    private AllRecordModel record;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getExamId() {
        return exam_id;
    }

    public String getImageUrl() {
        return image_url;
    }

    public AllRecordModel getRecord() {
        return record;
    }
}
