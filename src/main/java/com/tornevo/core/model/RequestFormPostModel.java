/*
 * Holds one request from the request form, set once in the constructor.
 */
package com.tornevo.core.model;

/** A request the user sends from the request form. */
public class RequestFormPostModel {
    private final String request_type;
    private final String exam;
    private final String comment;
    private final String subject;
    private final String topic;
    private final String plan_name;

    /**
     * Takes six strings in a row, so swapped arguments compile silently and send the wrong field
     * to the server.
     */
    public RequestFormPostModel(String requestType, String exam, String comment, String subject, String topic, String planName) {
        this.request_type = requestType;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.plan_name = planName;
    }
}
