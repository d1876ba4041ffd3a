package app.listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/**
 * Told when the dashboard's slider records and testimonials have arrived. The screens name these
 * answers differently (loadSliderData or loadSliders, showTestimonials or onTestimonialsLoaded):
 * each overrides its own name, and the other name hands on to it.
 */
public interface HomeContentListener extends TestimonialListener {
    default void loadSliderData() {
        loadSliders();
    }

    default void loadSliders() {
    }

    @Override
    default void showTestimonials(List<TestimonialsDataModel> list) {
        onTestimonialsLoaded(list);
    }

    default void onTestimonialsLoaded(List<TestimonialsDataModel> list) {
    }
}
