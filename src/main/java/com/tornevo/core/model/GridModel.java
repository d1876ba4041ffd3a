package com.tornevo.core.model;

/** A home tile: its label, icon, background, badge count and the id its tap switches on. */
public class GridModel {
    private final String title;
    private final int icon;
    private final int background;
    private final int badge;
    private final int id;

    public GridModel(String title, int icon, int background, int badge, int id) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.badge = badge;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getId() {
        return id;
    }
}
