// Stand-in for record-view's RecordView (library not served): a RelativeLayout, as the library's is,
// showing the elapsed recording time while its RecordButton is held; reports start, finish, too
// short and cancel to its listener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RecordView extends RelativeLayout {

    private final TextView counterTime;
    private OnRecordListener listener;
    private RecordPermissionHandler permissionHandler;
    private long startTime = -1;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        counterTime = new TextView(context);
        addView(counterTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    /** The library's cancel view: drops the recording in progress and reports onCancel. */
    public void cancelRecord() {
        stop(true);
    }

    void start() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) return;
        startTime = SystemClock.elapsedRealtime();
        counterTime.setText("0:00");
        if (listener != null) listener.onStart();
    }

    void stop(boolean cancelled) {
        if (startTime < 0) return;
        long time = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        counterTime.setText("");
        if (listener == null) return;
        if (cancelled) listener.onCancel();
        else if (time < 1000) listener.onLessThanSecond();
        else listener.onFinish(time, false);
    }
}
