/*
 * Asks RecordsFetcher for the "live_upcoming" list filtered by course id; a null id drops the
 * filter.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.listener.RecordsListener;

/** A course's live and upcoming classes. */
public class VideoViewModel extends ViewModel {
    public void getLiveAndUpcomingVideos(String courseId, RecordsListener listener) {
        RecordsFetcher.fetch("live_upcoming", listener, "course_id", courseId);
    }
}
