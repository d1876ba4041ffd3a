package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The user's message in the chat list. */
public class CustomOutgoingMessageViewHolder extends RecyclerView.ViewHolder {
    public CustomOutgoingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
