package com.tornevo.core.model;

/** A teacher, as the server lists them. */
public class InstructorDataItem {
    private String id;

    public String getId() {
        return id;
    }
}
