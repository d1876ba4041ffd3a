package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.tornevo.core.activity.OfflineTestFormActivity;

/** An offline test centre's test; its confirm dialog leads to the offline test form. */
public class OfflineTestFragment extends BaseFragment {
    public Dialog dialog;

    public void handleDialogConfirm() {
        startActivity(new Intent(requireContext(), OfflineTestFormActivity.class));
    }
}
