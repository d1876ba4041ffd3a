package app.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

/** Receives a course's live and upcoming classes, its records, or word that there is no connection. */
public interface UpcomingLiveListener {
    void onAllRecordsLoaded(List<AllRecordModel> allRecordModels);

    void onUpcomingLiveLoaded(UpcomingLiveModel upcomingLiveModel);

    void showNoInternet(boolean show);
}
