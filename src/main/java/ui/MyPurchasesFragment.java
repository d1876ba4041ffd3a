package ui;

import androidx.fragment.app.Fragment;

/** A section of the app. */
public class MyPurchasesFragment extends Fragment {
}
