package ui;

import com.tornevo.core.viewmodel.RecordsFetcher;

/** The chat screen that loads message pictures; its own screen is not in this code. */
public class ChatFragment extends RecordsListFragment {
    public ChatFragment() {
        super(15);
    }

    // The chat's messages, again from the server.
    public void refreshData() {
        RecordsFetcher.fetch("chats", this);
    }
}
