package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The app's settings. */
public class SettingViewModel extends ViewModel {
}
