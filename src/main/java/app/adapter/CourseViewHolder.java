/*
 * Looks up a course card's five views once, when the holder is made, so the adapters that share it
 * only set text, images and visibility on bind. bind fills the shared parts (name, price and
 * thumbnail), and each adapter then decides which of the tabs and buy buttons show and what they
 * do.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;

/** A course card (item_course): thumbnail, name, price, a tabs button and a buy button. */
public class CourseViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView name;
    public final TextView price;
    public final Button tabs;
    public final Button buy;

    public CourseViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.course_thumbnail);
        name = itemView.findViewById(R.id.course_name);
        price = itemView.findViewById(R.id.course_price);
        tabs = itemView.findViewById(R.id.course_tabs);
        buy = itemView.findViewById(R.id.course_buy);
    }

    public void bind(CourseModel course) {
        name.setText(course.getCourseName());
        // The shown text comes from the price_format string resource, with getPrice() as its
        // format argument.
        price.setText(itemView.getContext().getString(R.string.price_format, course.getPrice()));
        // The paid_courses drawable shows until the thumbnail loads; a new into() on a recycled
        // holder replaces Glide's earlier request for the same ImageView.
        Glide.with(itemView).load(course.getCourseThumbnail()).placeholder(R.drawable.paid_courses).into(thumbnail);
    }
}
