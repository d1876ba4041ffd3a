package com.tornevo.core.model;

/** A message of the admin chat; its type says what its url opens. */
public class AUUIChatModel {
    private String type;
    private String url;
    private String userComment;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
