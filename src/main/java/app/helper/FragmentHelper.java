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

    // Adds the fragment over the container's content; back removes it again.
    public static void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}
