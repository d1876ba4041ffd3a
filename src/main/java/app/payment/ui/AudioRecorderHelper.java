package app.payment.ui;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.IOException;

/** Records the microphone into a 3GP file. */
public class AudioRecorderHelper {
    private final Context context;
    private MediaRecorder recorder;

    public AudioRecorderHelper(Context context) {
        this.context = context;
    }

    public void startRecording(String path) throws IOException {
        recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    // A recording too short to hold any sound fails to stop; it is released all the same.
    public void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            app.logging.Logger.error(e);
        }
        recorder.release();
        recorder = null;
    }
}
