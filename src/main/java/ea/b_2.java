package ea;

import androidx.fragment.app.DialogFragment;

/**
 * A picker dialog (ClickListener's default case closes it): F6 drops the pick made so far, D6
 * marks the picker as left without a pick. Nothing in this code creates one.
 */
public class b_2 extends DialogFragment {
    public String pick;
    public boolean left;

    public void F6() {
        pick = null;
    }

    public void D6() {
        left = true;
    }
}
