package app.listener;

import com.tornevo.core.model.TestimonialsDataModel;

import java.util.List;

/** Receives the testimonials the dashboard view model fetched. */
public interface TestimonialListener {
    void showTestimonials(List<TestimonialsDataModel> list);
}
