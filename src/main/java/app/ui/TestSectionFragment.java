package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;

import app.databinding.TestSectionBinding;

/** A test's sections, in the test's activity; its own screen is not in this code. */
public class TestSectionFragment extends Fragment {
    public TestActivity testActivity;
    public TestSectionBinding binding;
}
