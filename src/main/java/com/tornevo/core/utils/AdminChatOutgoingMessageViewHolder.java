package com.tornevo.core.utils;

import android.view.View;

/** A message the user sent, in the chat list. */
public class AdminChatOutgoingMessageViewHolder extends AdminChatMessageViewHolder {
    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
