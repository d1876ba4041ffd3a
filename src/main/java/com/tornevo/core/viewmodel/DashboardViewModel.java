package com.tornevo.core.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinkModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import app.listener.HomeContentListener;
import app.listener.SliderDataListener;
import app.listener.StudyPassView;
import app.listener.TestimonialListener;
import app.ui.BaseFragment;
import app.ui.InstructorHomeFragment;

/** The dashboard's data: slider records, social links, testimonials and the study passes. */
public class DashboardViewModel extends ViewModel {
    private static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    private final SharedPreferences prefs = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);
    private static final String STUDY_PASSES = "STUDY_PASSES";
    private List<SliderModel> sliderData = new ArrayList<>();
    private List<SliderModel> studyPassSliders = new ArrayList<>();

    /** The social links the last dashboard fetch stored (empty before the first). */
    public List<SocialLinkModel> getSocialLinks() {
        List<SocialLinkModel> links = new Gson().fromJson(prefs.getString(SOCIAL_LINKS, "[]"),
                new TypeToken<List<SocialLinkModel>>() { }.getType());
        return links == null ? new ArrayList<>() : links;
    }

    /** Fetches the slider records (unless held already and no refresh is asked) and the social links. */
    public void fetchSliderData(HomeContentListener listener, boolean refresh) {
        if (!refresh && !sliderData.isEmpty()) {
            listener.loadSliderData();
            return;
        }
        ApiClient.getInstance().getApiService().getSliders().enqueue(new ListAnswer<SliderModel>() {
            @Override
            void onList(List<SliderModel> list) {
                sliderData = list;
                listener.loadSliderData();
            }
        });
        ApiClient.getInstance().getApiService().getSocialLinks().enqueue(new ListAnswer<SocialLinkModel>() {
            @Override
            void onList(List<SocialLinkModel> list) {
                prefs.edit().putString(SOCIAL_LINKS, new Gson().toJson(list)).apply();
            }
        });
    }

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /** Fetches the study-pass banners (unless held already and no refresh is asked). */
    public void fetchStudyPassSlider(SliderDataListener listener, boolean refresh) {
        if (!refresh && !studyPassSliders.isEmpty()) {
            listener.showSliders(studyPassSliders);
            return;
        }
        ApiClient.getInstance().getApiService().getStudyPassSliders().enqueue(new ListAnswer<SliderModel>() {
            @Override
            void onList(List<SliderModel> list) {
                studyPassSliders = list;
                listener.showSliders(list);
            }
        });
    }

    /** The study passes the last answer brought, kept for the next visit (empty before the first). */
    public List<StudyPassDataModel> getCachedStackList() {
        List<StudyPassDataModel> list = new Gson().fromJson(prefs.getString(STUDY_PASSES, "[]"),
                new TypeToken<ArrayList<StudyPassDataModel>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the study passes of a stack type; a non-empty answer is also kept as the cached list. */
    public void getStackList(StudyPassView view, int stackType) {
        ApiClient.getInstance().getApiService().getStudyPasses(stackType).enqueue(new ListAnswer<StudyPassDataModel>() {
            @Override
            void onList(List<StudyPassDataModel> list) {
                if (!list.isEmpty()) prefs.edit().putString(STUDY_PASSES, new Gson().toJson(list)).apply();
                view.showStackList(new ArrayList<>(list));
            }
        });
    }

    public void getTestimonials(TestimonialListener listener) {
        ApiClient.getInstance().getApiService().getTestimonials().enqueue(new ListAnswer<TestimonialsDataModel>() {
            @Override
            void onList(List<TestimonialsDataModel> list) {
                listener.showTestimonials(list);
            }
        });
    }

    // The next instructors after the first offset ones (none when the call fails).
    public void getInstructors(InstructorHomeFragment fragment, int offset) {
        ApiClient.getInstance().getApiService().getInstructors(Collections.singletonMap("offset", String.valueOf(offset))).enqueue(new ListAnswer<TeacherModel>() {
            @Override
            void onList(List<TeacherModel> list) {
                fragment.onInstructorsLoaded(list);
            }
        });
    }
}
