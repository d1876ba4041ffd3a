package com.tornevo.core.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.DynamicLinkModel;

import app.utils.AppUtils;

/** Shares a link to a screen of the app (the dynamic-link service is not rebuilt: the plain link is shared). */
public class DynamicLinkViewModel extends ViewModel {
    public void generateDynamicLink(Fragment fragment, DynamicLinkModel model) {
        AppUtils.shareText(fragment.requireContext(), model.getTitle() + "\n" + model.getLink());
    }
}
