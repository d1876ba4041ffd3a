/*
 * Feeds the auto-cycling image slider one page per SliderModel, inflating item_slider with the
 * given activity. Each page's views live in a SliderHolder made once per view holder; binding
 * fills it from the model, then shows or hides its title by hideTitles. The slider list is kept as
 * given, so getCount reflects the caller's list whenever it is called.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import co.robin.owyfj.R;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/** Banner pages of the auto-cycling slider. */
public class NormalSliderAdapter extends SliderViewAdapter<NormalSliderAdapter.ViewHolder> {
    public final FragmentActivity activity;
    public final List<? extends SliderModel> sliders;
    public final boolean hideTitles;

    public NormalSliderAdapter(FragmentActivity activity, List<? extends SliderModel> sliders, boolean hideTitles) {
        this.activity = activity;
        this.sliders = sliders;
        this.hideTitles = hideTitles;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.page.bind(sliders.get(position));
        // Set after bind, so this flag decides the title's final visibility on every page.
        viewHolder.page.title.setVisibility(hideTitles ? View.GONE : View.VISIBLE);
    }

    public static class ViewHolder extends SliderViewAdapter.ViewHolder {
        public final SliderHolder page;

        public ViewHolder(View itemView) {
            super(itemView);
            page = new SliderHolder(itemView);
        }
    }
}
