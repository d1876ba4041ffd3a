package com.tornevo.core.model;

/** A link to share: its title and address. */
public class DynamicLinkModel {
    private final String title;
    private final String link;

    public DynamicLinkModel(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
