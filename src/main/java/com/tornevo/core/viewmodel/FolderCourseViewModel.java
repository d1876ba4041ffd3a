/*
 * Fetches folder courses and a folder's contents through the API client and hands each list to the
 * caller's listener through ListAnswer, so a failed call reaches the listener as an empty list.
 * The featured fetch also stores its list in a field that the matching getter returns later. The
 * chosen course is written as JSON to the app's shared preferences under SELECTED_COURSE, while
 * the book order's model lives only in this view model. The featured getter returns an empty list
 * until a featured fetch has answered.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.CourseClickListener;
import app.listener.FolderContentsListener;
import app.ui.BaseFragment;

/** Folder courses: the featured ones, and the course chosen for the next screen. */
public class FolderCourseViewModel extends ViewModel {
    /**
     * Public, so other code can read the stored course back under the same key.
     */
    public static final String SELECTED_COURSE = "SELECTED_COURSE";
    /**
     * Each featured answer replaces this list rather than adding to it, and a failed fetch leaves
     * it empty.
     */
    private List<CourseModel> featuredFolderCourses = new ArrayList<>();
    // The book order's delivery address, as the pincode form filled it.
    private StoreOrderModel selectedBookUserModel;

    public void getFeaturedFolderCourses(CourseClickListener listener) {
        ApiClient.getInstance().getApiService().getFolderCourses(Collections.singletonMap("is_featured", "1"))
                .enqueue(new ListAnswer<CourseModel>() {
                    @Override
                    void onList(List<CourseModel> list) {
                        // Assigned before the listener is told, so a listener that calls the
                        // getter at once sees the new list.
                        featuredFolderCourses = list;
                        listener.showCourses(list);
                    }
                });
    }

    /** The featured courses the last fetch brought. */
    public List<CourseModel> getFeaturedFolderCourses() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up here.
        return featuredFolderCourses;
    }

    // Kept in the app's preferences, where the course screens read it.
    public void setSelectedCourse(CourseModel course) {
        // Gson turns the whole course into one JSON string. apply() writes asynchronously, so this
        // returns before the preferences reach disk.
        Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit()
                .putString(SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    public StoreOrderModel getSelectedBookUserModel() {
        return selectedBookUserModel;
    }

    public void setSelectedBookUserModel(StoreOrderModel model) {
        selectedBookUserModel = model;
    }

    /** A folder's contents from offset start, those matching search when one is given. */
    public void getFolderCoursesContentsV2(FolderContentsListener listener, int start, String parentFolderId, String courseId, String search) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("parent_id", parentFolderId);
        params.put("course_id", courseId);
        // A null search sends no search key at all, while an empty string is sent as it is.
        if (search != null) params.put("search", search);
        ApiClient.getInstance().getApiService().getFolderContents(params).enqueue(new ListAnswer<AllRecordModel>() {
            @Override
            void onList(List<AllRecordModel> list) {
                listener.onFolderContentsLoaded(list);
            }
        });
    }

    // A page of the folder courses.
    public void getFolderCourses(CourseClickListener listener, int page) {
        // The page goes as its string form, so page 2 is sent as "2"; each answer goes straight to
        // the listener and is not stored.
        ApiClient.getInstance().getApiService().getFolderCourses(Collections.singletonMap("page", String.valueOf(page)))
                .enqueue(new ListAnswer<CourseModel>() {
                    @Override
                    void onList(List<CourseModel> list) {
                        listener.showCourses(list);
                    }
                });
    }
}
