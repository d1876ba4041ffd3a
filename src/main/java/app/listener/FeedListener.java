package app.listener;

import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/**
 * Receives posts and sessions, and a chosen post; and asks a screen to reload or clean up. A screen
 * overrides the answers it takes and ignores the others.
 */
public interface FeedListener {
    default void onFeedSelected(FeedDataModel selectedCampaign) {
    }

    default void showFeeds(List<FeedDataModel> list) {
    }

    default void showCounsellings(List<CounsellingDataModel> list) {
    }

    default void onCleanup() {
    }

    default void onRefreshRequested() {
    }
}
