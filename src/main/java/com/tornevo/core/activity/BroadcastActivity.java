/*
 * Builds a chatkit message list in code and makes it the whole screen. The adapter starts empty,
 * and the picture in any message is loaded through ActivityEventHandler.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.dispatch.ActivityEventHandler;
import app.ui.PrefUtils;

/** The broadcasts of the main menu, as chat messages whose pictures load through ActivityEventHandler. */
public class BroadcastActivity extends AppCompatActivity {
    public MessagesListAdapter<IMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessagesList messagesList = new MessagesList(this);
        // Chatkit compares the first argument, the user id, with each message's author to put the
        // user's own messages on the outgoing side. The handler, with code 0, acts as the image
        // loader.
        adapter = new MessagesListAdapter<>(PrefUtils.getUserId(), new MessageHolders(), new ActivityEventHandler(this, 0));
        messagesList.setAdapter(adapter);
        setContentView(messagesList);
    }
}
