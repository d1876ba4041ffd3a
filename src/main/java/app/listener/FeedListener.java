package app.listener;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/** Receives posts and sessions, and a chosen post. */
public interface FeedListener {
    void onFeedSelected(FeedDataModel selectedCampaign);

    void showFeeds(List<FeedDataModel> list);

    void showCounsellings(List<CounsellingDataModel> list);
}
