/*
 * Binds CourseModel cards through CourseViewHolder with three actions: a tap on the card goes to
 * onCourseSelected, the tabs button to onFolderCourseTabClick, and the buy button builds a
 * CustomOrderModel for PaymentDiscountListener.onCustomOrder. Whether buy shows is fixed per
 * adapter by showBuy, while this adapter never changes the tabs button's visibility. Cards are
 * inflated with the given activity, and setCourses replaces the owned list and redraws every card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.PaymentDiscountListener;

/** Course cards of the new course layout: a tap explores the course, tabs open its tabs, buy orders it. */
public class NewCourseAdapter extends RecyclerView.Adapter<CourseViewHolder> {
    public final FragmentActivity activity;
    public final NewCourseListener listener;
    public final boolean showBuy;
    public final PaymentDiscountListener paymentListener;
    public final List<CourseModel> courseList = new ArrayList<>();

    public interface NewCourseListener {
        void onCourseSelected(CourseModel selectedCourse);

        void onFolderCourseTabClick(CourseModel item);
    }

    public NewCourseAdapter(FragmentActivity activity, NewCourseListener listener, boolean showBuy, PaymentDiscountListener paymentListener) {
        this.activity = activity;
        this.listener = listener;
        this.showBuy = showBuy;
        this.paymentListener = paymentListener;
    }

    /**
     * Copies the given elements, so the caller's list can change afterwards without affecting the
     * cards until the next call; an empty list clears them.
     */
    public void setCourses(List<? extends CourseModel> list) {
        courseList.clear();
        courseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        holder.bind(course);
        // Set on every bind, so recycled holders always match showBuy.
        holder.buy.setVisibility(showBuy ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onCourseSelected(course));
        holder.tabs.setOnClickListener(v -> listener.onFolderCourseTabClick(course));
        // The order is built at tap time from the course captured at bind: its id, name and price,
        // with "0" as the fourth argument.
        holder.buy.setOnClickListener(v -> paymentListener.onCustomOrder(
                new CustomOrderModel(course.getId(), course.getCourseName(), course.getPrice(), "0")));
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
