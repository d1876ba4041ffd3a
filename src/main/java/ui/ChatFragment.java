package ui;

import com.tornevo.core.viewmodel.RecordsFetcher;

/** The chat screen that loads message pictures. */
public class ChatFragment extends RecordsListFragment {
    public ChatFragment() {
        super(15);
    }

    // The chat's messages, again from the server.
    public void refreshData() {
        RecordsFetcher.fetch("chats", this);
    }
}
