package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinkViewModel;

import app.ui.BaseFragment;

/**
 * A test course's screen, with the link to it that the user can share; its own screen is not in
 * this code. It keeps the login's preferences.
 */
public class TestCourseFragment extends Fragment {
    public SharedPreferences sharedPreferences;
    public final DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel();
    public DynamicLinkModel dynamicLinkModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sharedPreferences = context.getSharedPreferences(BaseFragment.LOGIN_PREFS, Context.MODE_PRIVATE);
    }
}
