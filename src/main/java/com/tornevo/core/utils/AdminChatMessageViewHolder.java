/*
 * Binds one admin-chat message into its bubble. The text, picture and voice player each appear
 * only when the message carries them, and the send time is always filled in. The incoming and
 * outgoing holders share this binding. The bubble view is public so that a subclass can attach a
 * click to it.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.tornevo.core.model.AUUIChatModel;

import co.robin.owyfj.R;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import app.ui.MessageHolderListener;
import app.utils.AppUtils;
import app.utils.DateUtils;

/** A message of the admin chat: its text, picture or voice note, and the time it was sent. */
abstract class AdminChatMessageViewHolder extends MessageHolders.BaseMessageViewHolder<AUUIChatModel> {
    public final View contentView;
    private final TextView text;
    private final ImageView image;
    private final VoicePlayerView voicePlayer;
    private final TextView time;

    AdminChatMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // The layout must contain all five ids. Otherwise these fields are null and onBind throws.
        contentView = itemView.findViewById(R.id.bubble);
        text = itemView.findViewById(R.id.messageText);
        image = itemView.findViewById(R.id.image);
        voicePlayer = itemView.findViewById(R.id.voicePlayer);
        time = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(AUUIChatModel message) {
        text.setText(message.getText());
        // Visibility is set on every bind, because a recycled holder may still show views from the
        // message it held before.
        text.setVisibility(AppUtils.isNullOrEmpty(message.getText()) ? View.GONE : View.VISIBLE);
        boolean hasImage = !AppUtils.isNullOrEmpty(message.getImage());
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) getImageLoader().loadImage(image, message.getImage(), null);
        // The player is shown only when the type is exactly "audio".
        boolean audio = "audio".equals(message.getType());
        voicePlayer.setVisibility(audio ? View.VISIBLE : View.GONE);
        // For an audio message, the payload given to the constructor must be a
        // MessageHolderListener or the cast throws. The listener is told about each player that
        // gets bound.
        if (audio) {
            voicePlayer.setAudio(message.getAudio());
            ((MessageHolderListener) payload).onVoicePlayerBound(voicePlayer);
        }
        // getCreatedAt must not be null, because its milliseconds are formatted for display.
        time.setText(DateUtils.formatTime(message.getCreatedAt().getTime()));
    }
}
