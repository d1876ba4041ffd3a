package app.listener;

import com.tornevo.core.model.AllRecordModel;

/** Receives a recorded video's details. */
public interface VideoDetailsCallback {
    void onVideoDetails(AllRecordModel details);
}
