/*
 * Feeds banner slides to the card slider. Each page inflates item_slider and wraps it once in a
 * SliderHolder, and bindVH hands that holder the slide at its position to show and make tappable.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.github.islamkhsh.CardSliderAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/** Banner cards of the card slider. */
public class SliderPagerAdapter extends CardSliderAdapter<SliderPagerAdapter.ViewHolder> {
    /**
     * Held by reference, so the count follows the caller's list, but changes still need the caller
     * to notify.
     */
    public final List<? extends SliderModel> sliders;

    public SliderPagerAdapter(List<? extends SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void bindVH(ViewHolder holder, int position) {
        // bindVH is the card slider's bind hook, so the per-page work lives in SliderHolder.bind.
        holder.page.bind(sliders.get(position));
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SliderHolder page;

        public ViewHolder(View itemView) {
            super(itemView);
            page = new SliderHolder(itemView);
        }
    }
}
