package com.tornevo.core.model;

/** A study pass; apiUrl is the server address of its content, picture its banner. */
public class StudyPassDataModel {
    private String apiUrl;
    private String name;
    private String picture;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
