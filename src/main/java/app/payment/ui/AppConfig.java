package app.payment.ui;

import android.content.Context;

import com.tornevo.core.Appx;

import api.ApiClient;

/** The app's settings from the server, kept in the "settings" preferences. */
public class AppConfig {
    public static final String URL_KEY = "config_url";

    /** The link the app's "open" dialogs lead to. */
    public static String getUrl() {
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getString(URL_KEY, null);
    }
}
