package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A message from the admin in the chat list. */
public class AdminChatIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    // The message's content, whose tap opens it.
    public View contentView;

    public AdminChatIncomingMessageViewHolder(View itemView) {
        super(itemView);
        contentView = itemView;
    }
}
