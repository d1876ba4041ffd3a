package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A broadcast message to the user in the chat list. */
public class BroadcastCustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public BroadcastCustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
