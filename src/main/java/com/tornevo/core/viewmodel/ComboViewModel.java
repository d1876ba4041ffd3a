package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The course combos' data; the course tabs create it, and its screen is not in this code. */
public class ComboViewModel extends ViewModel {
}
