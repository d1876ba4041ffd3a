package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import api.ApiClient;
import app.ui.BaseFragment;

/**
 * Courses and their exam categories, kept in the app's preferences where every course screen reads
 * them (the cache), and the course chosen for the next screen.
 */
public class CourseViewModel extends ViewModel {
    private static final String ALL_COURSES = "ALL_COURSES";
    private static final String COURSE_CATEGORIES = "COURSE_CATEGORIES";
    private final SharedPreferences prefs = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, 0);

    /** Refreshes the cached exam categories. */
    public void fetchCategories() {
        fetchCategories(() -> { });
    }

    private void fetchCategories(Runnable then) {
        ApiClient.getInstance().getApiService().getCourseCategories().enqueue(new ListAnswer<CourseCategoryItem>() {
            @Override
            void onList(List<CourseCategoryItem> list) {
                // A failed or empty answer keeps what the cache holds.
                if (!list.isEmpty()) prefs.edit().putString(COURSE_CATEGORIES, new Gson().toJson(list)).apply();
                then.run();
            }
        });
    }

    /** Refreshes the cached categories and courses, then hands on the courses (empty when the call failed). */
    public void fetchAllCourses(Consumer<List<CourseModel>> listener) {
        fetchCategories(() -> ApiClient.getInstance().getApiService().getCourses(Collections.emptyMap()).enqueue(new ListAnswer<CourseModel>() {
            @Override
            void onList(List<CourseModel> list) {
                if (!list.isEmpty()) prefs.edit().putString(ALL_COURSES, new Gson().toJson(list)).apply();
                listener.accept(list);
            }
        }));
    }

    /** Hands on the courses of one class (empty when the call failed). */
    public void fetchAllCoursesByClass(String classId, Consumer<List<CourseModel>> listener) {
        ApiClient.getInstance().getApiService().getCourses(Collections.singletonMap("class_id", classId)).enqueue(new ListAnswer<CourseModel>() {
            @Override
            void onList(List<CourseModel> list) {
                listener.accept(list);
            }
        });
    }

    public List<CourseModel> getAllCourse() {
        List<CourseModel> courses = new Gson().fromJson(prefs.getString(ALL_COURSES, "[]"), new TypeToken<List<CourseModel>>() { }.getType());
        return courses == null ? new ArrayList<>() : courses;
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        List<CourseCategoryItem> categories = new Gson().fromJson(prefs.getString(COURSE_CATEGORIES, "[]"), new TypeToken<List<CourseCategoryItem>>() { }.getType());
        return categories == null ? new ArrayList<>() : categories;
    }

    /** The cached courses of one exam category. */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            if (examCategory.equals(course.getExamCategory())) courses.add(course);
        }
        return courses;
    }

    // The server lists a "My Courses" category for a user who has bought courses.
    public boolean isMyCoursePresent() {
        for (CourseCategoryItem category : getCourseCategoriesFromCache()) {
            if ("My Courses".equalsIgnoreCase(category.getExamCategory())) return true;
        }
        return false;
    }

    // Kept where the home screen keeps its selection, for the course screens to read.
    public void setSelectedCourse(CourseModel course) {
        prefs.edit().putString(FolderCourseViewModel.SELECTED_COURSE, new Gson().toJson(course)).apply();
    }

    // The course the previous screen kept in the app's preferences, or null.
    public CourseModel getSelectedCourseModel() {
        String json = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, 0).getString(FolderCourseViewModel.SELECTED_COURSE, null);
        return json == null ? null : new Gson().fromJson(json, CourseModel.class);
    }
}
