package com.tornevo.core.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import api.ApiClient;
import app.listener.RecordsListener;
import app.payment.ui.TopicSubscriptionManager;
import app.ui.BaseFragment;
import app.ui.VideoCourseDetailFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Courses and their exam categories, kept in the app's preferences where every course screen reads
 * them (the cache), and the course chosen for the next screen.
 */
public class CourseViewModel extends ViewModel {
    private static final String ALL_COURSES = "ALL_COURSES";
    private static final String COURSE_CATEGORIES = "COURSE_CATEGORIES";
    private final SharedPreferences prefs = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);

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

    // Asks the server to open the course to the user; the screen hears whether the request went through.
    public void itemAccessRequests(VideoCourseDetailFragment fragment, CourseModel course) {
        Map<String, String> body = new HashMap<>();
        body.put("course_id", course.getId());
        body.put("user_id", fragment.userId);
        ApiClient.getInstance().getApiService().requestAccess(body).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                fragment.onAccessRequested(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                fragment.onAccessRequested(false);
            }
        });
    }

    // The course the previous screen kept in the app's preferences, or null.
    public CourseModel getSelectedCourseModel() {
        String json = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE).getString(FolderCourseViewModel.SELECTED_COURSE, null);
        return json == null ? null : new Gson().fromJson(json, CourseModel.class);
    }

    // Google Drive courses, kept here for the screen that lists them.
    public final MutableLiveData<List<Map<String, Object>>> gdCourses = new MutableLiveData<>();

    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordsListener listener) {
        RecordsFetcher.fetch("concepts", listener, "course_id", courseId, "subject_id", subjectId, "topic_id", topicId);
    }

    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, RecordsListener listener) {
        RecordsFetcher.fetch("recorded", listener, "course_id", courseId, "subject_id", subjectId, "topic_id", topicId, "concept_id", conceptId);
    }

    public void fetchAllCoursesByTeacherId(RecordsListener listener, String teacherId) {
        RecordsFetcher.fetch("courses", listener, "teacher_id", teacherId);
    }

    public void fetchAllCoursesByParam(RecordsListener listener, String param) {
        RecordsFetcher.fetch("courses", listener, "param", param);
    }

    // The user's courses: their push topics follow them (kept under COURSE_SLUGS).
    public void fetchMyCoursesByClass(RecordsListener listener, String classId) {
        RecordsFetcher.fetch("courses", records -> {
            new TopicSubscriptionManager(Appx.context).updateCourseSubscriptions(
                    new Gson().fromJson(new Gson().toJson(records), new TypeToken<List<CourseModel>>() { }.getType()), "COURSE_SLUGS");
            listener.showRecords(records);
        }, "class_id", classId);
    }

    public void getFreeContent(String courseId, RecordsListener listener, String parentId) {
        RecordsFetcher.fetch("free_content", listener, "course_id", courseId, "parent_id", parentId);
    }

    // refresh: asked again even when the courses are held.
    public void getAllGDCourses(boolean refresh) {
        if (refresh || gdCourses.getValue() == null) RecordsFetcher.fetch("gd_courses", gdCourses::setValue);
    }

    public void getAllTopics(String courseId, String subjectId, RecordsListener listener) {
        RecordsFetcher.fetch("topics", listener, "course_id", courseId, "subject_id", subjectId);
    }

    public void fetchFreeCourseList(RecordsListener listener) {
        RecordsFetcher.fetch("free_courses", listener);
    }
}
