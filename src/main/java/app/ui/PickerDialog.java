package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * A picker dialog (ClickListener's default case closes it): clearPick drops the pick made so
 * far, markLeft marks the picker as left without a pick. Nothing in this code creates one.
 */
public class PickerDialog extends DialogFragment {
    public String pick;
    public boolean left;

    public void clearPick() {
        pick = null;
    }

    public void markLeft() {
        left = true;
    }
}
