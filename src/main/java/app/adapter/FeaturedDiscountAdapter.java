/*
 * Shows each FeaturedDiscountDataModel as one item_featured_discount row reading the coupon code,
 * " · ", and the discount, and hands the tapped one to the FeaturedDiscountCallback. The list is
 * held as given, so the caller owns its contents and must notify after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

import listener.FeaturedDiscountCallback;

/** The payment sheet's suggested coupons; a tap applies one. */
public class FeaturedDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FeaturedDiscountCallback callback;
    public final List<FeaturedDiscountDataModel> discounts;

    public FeaturedDiscountAdapter(FeaturedDiscountCallback callback, List<FeaturedDiscountDataModel> discounts) {
        this.callback = callback;
        this.discounts = discounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because binding casts itemView to one; the
        // anonymous subclass is needed since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_discount, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedDiscountDataModel discount = discounts.get(position);
        ((TextView) holder.itemView).setText(discount.getCouponCode() + " · " + discount.getDiscount());
        // The listener captures this position's discount at bind time, so a recycled row applies
        // the coupon it currently shows.
        holder.itemView.setOnClickListener(v -> callback.onFeaturedDiscountClicked(discount));
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }
}
