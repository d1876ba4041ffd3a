package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.ui.BaseFragment;

/** Courses: the one chosen on an earlier screen. */
public class CourseViewModel extends ViewModel {
    // The course the previous screen kept in the app's preferences, or null.
    public CourseModel getSelectedCourseModel() {
        String json = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, 0).getString(FolderCourseViewModel.SELECTED_COURSE, null);
        return json == null ? null : new Gson().fromJson(json, CourseModel.class);
    }
}
