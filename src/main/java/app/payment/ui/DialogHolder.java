package app.payment.ui;

import android.app.Dialog;
import android.content.Intent;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Holds a dialog that lists recorded videos; the one chosen is played. */
public class DialogHolder {
    public Dialog dialog;

    public void onRecordSelected(AllRecordModel record) {
        new VideoRecordViewModel().setSelectedRecordVideo(record);
        dialog.getContext().startActivity(new Intent(dialog.getContext(), StreamingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
