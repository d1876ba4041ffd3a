package ui;

import androidx.fragment.app.Fragment;

/** A section of the app; its own screen is not in this code. */
public class ShortsFragment extends Fragment {
}
