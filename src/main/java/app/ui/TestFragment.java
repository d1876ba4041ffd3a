package app.ui;

import androidx.fragment.app.Fragment;

/** The profile item's screen (it gets the content container's id as "container"); its own screen is not in this code. */
public class TestFragment extends Fragment {
}
