package com.tornevo.core.model;

/** A message of a folder course's chat. */
public class AdapterFolderCourseChatModel {
    private String image;

    public String getImage() {
        return image;
    }
}
