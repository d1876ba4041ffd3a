package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A message to the user in the chat list. */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public CustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
