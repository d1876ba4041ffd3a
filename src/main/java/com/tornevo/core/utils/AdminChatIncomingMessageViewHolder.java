package com.tornevo.core.utils;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

import app.adapter.OnClickDispatcher;

/** A message from the admin in the chat list; tapping one that links a video or PDF opens it. */
public class AdminChatIncomingMessageViewHolder extends AdminChatMessageViewHolder {
    public AdminChatIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(AUUIChatModel message) {
        super.onBind(message);
        contentView.setOnClickListener(new OnClickDispatcher(message, this, 27));
    }
}
