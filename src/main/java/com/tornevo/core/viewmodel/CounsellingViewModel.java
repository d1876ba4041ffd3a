package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Counselling sessions. */
public class CounsellingViewModel extends ViewModel {
}
