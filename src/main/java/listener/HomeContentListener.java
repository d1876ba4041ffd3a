package listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/**
 * The dashboard's slider and testimonial callbacks (app.listener.HomeContentListener and
 * TestimonialListener) under the names the store screen gives them.
 */
public interface HomeContentListener extends app.listener.HomeContentListener, app.listener.TestimonialListener {
    void setupSlider();

    void onTestimonialsLoaded(List<TestimonialsDataModel> list);

    @Override
    default void loadSliderData() {
        setupSlider();
    }

    @Override
    default void showTestimonials(List<TestimonialsDataModel> list) {
        onTestimonialsLoaded(list);
    }
}
