package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.OTPSignInActivity;

/** The base of the app's screens: what they share. */
public class BaseFragment extends Fragment {
    public static final String LOGIN_PREFS = "login-check";
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // Ends the session (after the server answers 401): forgets the login and opens sign-in alone.
    public void logout() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(activity, OTPSignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
