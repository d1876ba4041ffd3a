package app.listeners;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinkViewModel;

/** A test course, with the link to it that the user can share; its own screen is not in this code. */
public class TestCourseFragment extends Fragment {
    public final DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
    public DynamicLinkModel dynamicLinkModel;
}
