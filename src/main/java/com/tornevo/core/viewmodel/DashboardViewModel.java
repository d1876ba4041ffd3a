package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinkModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiClient;
import app.listener.HomeContentListener;
import app.listener.TestimonialListener;
import app.ui.BaseFragment;
import app.ui.HomeFragment2;

/** The dashboard's data: slider records, social links and testimonials. */
public class DashboardViewModel extends ViewModel {
    private static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    private final SharedPreferences prefs = Appx.context.getSharedPreferences(BaseFragment.APP_PREFS, 0);
    private List<SliderModel> sliderData = new ArrayList<>();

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

    public void getTestimonials(TestimonialListener listener) {
        ApiClient.getInstance().getApiService().getTestimonials().enqueue(new ListAnswer<TestimonialsDataModel>() {
            @Override
            void onList(List<TestimonialsDataModel> list) {
                listener.showTestimonials(list);
            }
        });
    }

    // The next instructors after the first offset ones (none when the call fails).
    public void getInstructors(HomeFragment2 fragment, int offset) {
        ApiClient.getInstance().getApiService().getInstructors(Collections.singletonMap("offset", String.valueOf(offset))).enqueue(new ListAnswer<TeacherModel>() {
            @Override
            void onList(List<TeacherModel> list) {
                fragment.onInstructorsLoaded(list);
            }
        });
    }
}
