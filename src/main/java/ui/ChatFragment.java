package ui;

import androidx.fragment.app.Fragment;

/** The chat screen that loads message pictures; its own screen is not in this code. */
public class ChatFragment extends Fragment {
}
