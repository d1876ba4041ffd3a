package com.tornevo.core.model;

/** The home pop-up; typeFlag says what a tap on it opens (1 course, 2 test series, 3 video, 4 courses). */
public class PopUpModel {
    private String typeFlag;
    private String id;
    private String url;
    private String title;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
