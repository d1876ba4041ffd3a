package com.tornevo.core.model;

import java.util.List;

/** A course's live classes and upcoming ones. */
public class UpcomingLiveModel {
    private List<AllRecordModel> live;
    private List<AllRecordModel> upcoming;

    public List<AllRecordModel> getLive() { return live; }
    public List<AllRecordModel> getUpcoming() { return upcoming; }
}
