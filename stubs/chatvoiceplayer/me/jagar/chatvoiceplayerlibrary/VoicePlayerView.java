// Stand-in for ChatVoicePlayer's VoicePlayerView (library not served): a play/pause button that plays
// the audio it is given with a MediaPlayer.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;

public class VoicePlayerView extends LinearLayout {

    private final Button play;
    private MediaPlayer mediaPlayer;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        play = new Button(context);
        play.setText("Play");
        play.setEnabled(false);
        play.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                play.setText("Play");
            } else {
                mediaPlayer.start();
                play.setText("Pause");
            }
        });
        addView(play);
    }

    /** Prepares the audio at path (a file path or URL); the button plays it once it is ready. */
    public void setAudio(String path) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> play.setEnabled(true));
        mediaPlayer.setOnCompletionListener(mp -> play.setText("Play"));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            play.setEnabled(false);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
