package app.payment.ui;

import android.content.Context;

import com.tornevo.core.Appx;

import api.ApiClient;

/** Whether pushes also go through Pushy: a setting from the server, kept in the "settings" preferences. */
public class PushyHelper {
    public static final String ENABLED_KEY = "pushy_enabled";

    public static boolean isPushyEnabled() {
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getBoolean(ENABLED_KEY, false);
    }
}
