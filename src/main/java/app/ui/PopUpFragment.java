/*
 * Captures the host activity in onAttach, so hostActivity is null until the fragment attaches;
 * dialog holds the pop-up's Dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** Shows the home pop-up in a dialog. */
public class PopUpFragment extends BaseFragment {
    public Dialog dialog;
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = requireActivity();
    }
}
