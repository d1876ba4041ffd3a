// Stand-in for record-view's RecordButton (library not served): a mic image; holding it records
// through its RecordView, releasing finishes, a cancelled touch cancels.
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {

    private RecordView recordView;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.start();
                return true;
            case MotionEvent.ACTION_UP:
                recordView.stop(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.stop(true);
                return true;
            // Moves are ignored in this stub, so sliding gives no cancel, unlike the library's
            // slide-to-cancel.
            default:
                return true;
        }
    }
}
