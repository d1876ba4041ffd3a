/*
 * Each getter looks up the private login preferences again through the static Appx.context on
 * every call, so Appx.context must be set before any getter runs, and no value is cached here.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** The signed-in user's details, as sign-in stored them in the login preferences ("" when unknown). */
public class PrefUtils {
    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences prefs() {
        return Appx.context.getSharedPreferences(BaseFragment.LOGIN_PREFS, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString("userId", "");
    }

    public static String getName() {
        return prefs().getString("name", "");
    }

    public static String getEmail() {
        return prefs().getString("email", "");
    }

    public static String getPhone() {
        return prefs().getString("phone", "");
    }

    public static String getAvatar() {
        return prefs().getString("avatar", "");
    }
}
