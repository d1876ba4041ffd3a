package app.ui;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/** What the chat's message holders tell the screen: the voice player last shown, which leaving stops. */
public class MessageHolderListener {
    private final AdminUserChatFragment fragment;

    public MessageHolderListener(AdminUserChatFragment fragment) {
        this.fragment = fragment;
    }

    public void onVoicePlayerBound(VoicePlayerView player) {
        fragment.voicePlayerView = player;
    }
}
