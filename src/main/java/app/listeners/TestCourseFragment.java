package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.BaseFragment;

/** A test course's screen; its own screen is not in this code. It keeps the login's preferences. */
public class TestCourseFragment extends Fragment {
    public SharedPreferences sharedPreferences;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sharedPreferences = context.getSharedPreferences(BaseFragment.LOGIN_PREFS, Context.MODE_PRIVATE);
    }
}
