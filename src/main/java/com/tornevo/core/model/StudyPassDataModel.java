package com.tornevo.core.model;

/** A study pass; apiUrl is the server address of its content. */
public class StudyPassDataModel {
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
