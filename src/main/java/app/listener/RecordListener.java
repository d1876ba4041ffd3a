package app.listener;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/** Receives recorded classes, and the outcome of the record requests that return nothing to show. */
public interface RecordListener {
    void showRecentVideos(List<? extends AllRecordModel> list);

    // A request succeeded with nothing to show.
    void onEmptyAction();

    // A request failed.
    void onNoAction();
}
