/*
 * An immutable value for one home-grid tile: its id, title, image, and text and background colours
 * as strings, all fixed once in the constructor. Equality and hashing cover all five fields.
 */
package com.tornevo.core.model;

import java.util.Objects;

/** A tile of the home grid (HomeGridAdapter): its title, picture and colours. */
public class Tile {
    private final int id;
    private final String title;
    private final String image;
    private final String textColor;
    private final String backgroundColor;

    public Tile(int id, String title, String image, String textColor, String backgroundColor) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null, so equals(null) is false. An instance of a
        // subclass can still equal a plain Tile.
        if (!(o instanceof Tile)) return false;
        Tile other = (Tile) o;
        // All five fields must match. Objects.equals lets a string field be null on both sides and
        // still match.
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(image, other.image)
                && Objects.equals(textColor, other.textColor) && Objects.equals(backgroundColor, other.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal tiles always give the same
        // hash.
        return Objects.hash(id, title, image, textColor, backgroundColor);
    }
}
