package com.tornevo.core.model;

/** The user who asked a video doubt. */
public class VideoDoubtUserDataModel {
    private String photo;

    public String getPhoto() {
        return photo;
    }
}
