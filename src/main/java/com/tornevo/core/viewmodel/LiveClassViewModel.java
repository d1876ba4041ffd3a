package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.listener.RecordsListener;

/** The live classes the navigation lists, a page at a time. */
public class LiveClassViewModel extends ViewModel {
    public void fetchNavigationLiveClasses(RecordsListener listener, int page) {
        RecordsFetcher.fetch("live_classes", listener, "page", String.valueOf(page));
    }

    // A page of one category's live classes.
    public void fetchDanceLiveClasses(RecordsListener listener, int page, String categoryId) {
        RecordsFetcher.fetch("live_classes", listener, "page", String.valueOf(page), "category_id", categoryId);
    }
}
