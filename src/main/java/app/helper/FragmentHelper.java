package app.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Fragment transactions the screens share. */
public class FragmentHelper {
    // Shows the fragment in the activity's container, in place of what it held.
    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
