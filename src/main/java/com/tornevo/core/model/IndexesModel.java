/*
 * Holds one fixed shortcut tile, set once in the constructor and never changed after.
 */
package com.tornevo.core.model;

/** A market shortcut tile: its id, title and icon. */
public class IndexesModel {
    private final String id;
    private final String title;
    /**
     * Holds the icon as an int reference, while the id beside it is text, so the two are never
     * compared directly.
     */
    private final int drawableRes;

    public IndexesModel(String id, String title, int drawableRes) {
        this.id = id;
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
