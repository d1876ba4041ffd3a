/*
 * Reads the signed-in user's details from the login preferences and never writes them; each getter
 * returns the empty string when its key was never stored.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.BaseFragment;

/** The signed-in user, as sign-in stored it in the login preferences. */
public class LoginManager {
    private final SharedPreferences prefs;

    /**
     * Every instance opens the same preferences file, so a new instance sees the current values.
     */
    public LoginManager(Context context) {
        prefs = context.getSharedPreferences(BaseFragment.LOGIN_PREFS, Context.MODE_PRIVATE);
    }

    public String getUserName() {
        return prefs.getString("name", "");
    }

    public String getUserId() {
        return prefs.getString("userId", "");
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public String getPhone() {
        return prefs.getString("phone", "");
    }

    public String getPlanName() {
        return prefs.getString("planName", "");
    }
}
