// Stand-in for record-view's RecordView (library not served): shows the elapsed recording time while
// its RecordButton is held and reports start, finish, too-short and cancel to its listener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RecordView extends AppCompatTextView {

    private OnRecordListener listener;
    private RecordPermissionHandler permissionHandler;
    private long startTime = -1;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    void start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        startTime = SystemClock.elapsedRealtime();
        setText("0:00");
        if (listener != null) listener.onStart();
    }

    void stop(boolean cancelled) {
        if (startTime < 0) return;
        long time = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        setText("");
        if (listener == null) return;
        if (cancelled) listener.onCancel();
        else if (time < 1000) listener.onLessThanSecond();
        else listener.onFinish(time, false);
    }
}
