package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.FeedDataModel;

import java.util.List;

import app.ui.FeedFragment;

/** The feed's posts: a page of a class's feed (every class's when allClasses, with class "-1"), of one feed type. */
public class FeedViewModel extends ViewModel {
    public void getFeed(String classId, FeedFragment fragment, boolean allClasses, int page, String feedType) {
        RecordsFetcher.fetch("feed", records -> fragment.showFeed(new Gson().fromJson(new Gson().toJsonTree(records),
                new TypeToken<List<FeedDataModel>>() { }.getType())),
                "class_id", classId, "all_classes", allClasses ? "1" : "0", "page", String.valueOf(page), "type", feedType);
    }

    // After the user changed the feed's preferences: the feed as they now choose it.
    public void getFeedOnPrefernceChanges(String classId, FeedFragment fragment, boolean allClasses, int page, String feedType) {
        getFeed(classId, fragment, allClasses, page, feedType);
    }
}
