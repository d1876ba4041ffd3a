package app.tasks;

import com.tornevo.core.model.AUUIChatModel;

import app.ui.AdminUserChatFragment;

/** Puts a sent message at the bottom of the chat list (run on the main thread; the chat's kind is 12). */
public final class PostMessageTask implements Runnable {
    private final AdminUserChatFragment fragment;
    private final AUUIChatModel message;

    public PostMessageTask(AdminUserChatFragment fragment, AUUIChatModel message, int kind) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.adapter.addToStart(message, true);
    }
}
