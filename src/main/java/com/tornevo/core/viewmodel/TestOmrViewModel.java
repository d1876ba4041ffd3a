package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.TestOmrTestStatus;

import app.ui.BaseFragment;

/** An OMR test's state, kept for the OMR screen. */
public class TestOmrViewModel extends ViewModel {
    public static final String TEST_STATUS = "TEST_STATUS";

    public void setTestStatus(TestOmrTestStatus status) {
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, 0).edit().putString(TEST_STATUS, status.name()).apply();
    }
}
