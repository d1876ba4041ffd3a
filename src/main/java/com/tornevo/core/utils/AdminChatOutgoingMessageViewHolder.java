package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A message to the admin in the chat list. */
public class AdminChatOutgoingMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_VALUE = 0;

    public AdminChatOutgoingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
