package com.tornevo.core.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;

import app.ui.BaseFragment;

/** The app's settings, kept in the app's preferences. */
public class SettingViewModel extends ViewModel {
    public static final String LANGUAGE = "language";
    private final SharedPreferences prefs = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);

    // The app's language code: "en" until another is chosen.
    public String getLanguage() {
        return prefs.getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString(LANGUAGE, language).apply();
    }
}
