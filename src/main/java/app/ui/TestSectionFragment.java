package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;

import app.databinding.TestSectionBinding;

/** A test's sections, in the test's activity. */
public class TestSectionFragment extends Fragment {
    public TestActivity testActivity;
    public TestSectionBinding binding;
}
