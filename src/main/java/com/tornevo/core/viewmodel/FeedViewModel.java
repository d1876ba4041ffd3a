package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The feed's posts. */
public class FeedViewModel extends ViewModel {
}
