package app.listeners;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

/** Hears a tap on a chat message. */
public interface ChatMessageClickListener {
    void onMessageClick(View view, AUUIChatModel message);
}
