/*
 * Holds one slider banner as read-only text fields, each null unless filled from server data.
 */
package com.tornevo.core.model;

/** A banner of the home slider. */
public class SliderModel {
    private String title;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
