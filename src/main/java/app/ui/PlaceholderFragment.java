package app.ui;

import androidx.fragment.app.Fragment;

/** A placeholder page; its own screen is not in this code. */
public class PlaceholderFragment extends Fragment {
}
