/*
 * Passes the listener and the start offset, as a string, to RecordsFetcher under the "quick_links"
 * name.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.listener.RecordsListener;

/** The quick links, from offset start. */
public class QuickLinksViewModel extends ViewModel {
    public void getQuickLinks(RecordsListener listener, int start) {
        RecordsFetcher.fetch("quick_links", listener, "start", String.valueOf(start));
    }
}
