/*
 * onAttach keeps the host context, and onCreate gets a SettingViewModel scoped to this fragment. A
 * subclass that calls super in both therefore has the context and the view model ready before its
 * own setup.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SettingViewModel;

/** A screen with the language switch (en/hi). */
public class LanguageHost extends Fragment {
    public Context activityContext;
    public SettingViewModel settingViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activityContext stays null until the fragment attaches.
        activityContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }
}
