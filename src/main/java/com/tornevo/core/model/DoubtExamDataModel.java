package com.tornevo.core.model;

/** An exam a doubt can be asked for. */
public class DoubtExamDataModel {
    private String id;
    private String exam_name;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return exam_name;
    }
}
