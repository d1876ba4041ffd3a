/*
 * Supplies testimonial cards to a card slider. setTestimonials replaces the owned list and
 * redraws, and bindVH fills each card's name and message from the item at its position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.github.islamkhsh.CardSliderAdapter;
import com.tornevo.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

/** Testimonial cards of a card slider. */
public class TestimonialAdapter extends CardSliderAdapter<TestimonialAdapter.ViewHolder> {
    /**
     * Owned by the adapter. Callers' lists are copied in, so later changes to them do not reach
     * the slider.
     */
    public final List<TestimonialsDataModel> testimonials = new ArrayList<>();

    public void setTestimonials(List<TestimonialsDataModel> list) {
        // Clearing before adding replaces the whole set; an empty list leaves no cards.
        testimonials.clear();
        testimonials.addAll(list);
        // A full refresh, since no per-item differences are computed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void bindVH(ViewHolder holder, int position) {
        // position indexes the same list whose size getItemCount reports.
        TestimonialsDataModel testimonial = testimonials.get(position);
        holder.name.setText(testimonial.getName());
        holder.message.setText(testimonial.getMessage());
    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.testimonial_name);
            message = itemView.findViewById(R.id.testimonial_message);
        }
    }
}
