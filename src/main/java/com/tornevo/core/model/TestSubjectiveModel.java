/*
 * Holds a subjective test's id, title, free flag and two solution links as strings. The class has
 * only getters and no setters, so each value is either set from outside the class or stays null.
 */
package com.tornevo.core.model;

/** A subjective test. */
public class TestSubjectiveModel {
    private String id;
    private String title;
    private String freeFlag;
    private String solutionsPdf2;
    private String solutionsVideo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }
}
