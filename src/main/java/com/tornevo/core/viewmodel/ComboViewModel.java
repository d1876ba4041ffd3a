package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The course combos' data; the course tabs create it. */
public class ComboViewModel extends ViewModel {
}
