package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.robin.owyfj.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.SliderModel;

import app.utils.AppUtils;

/** The views of a slider page (item_slider): the banner image and its title; a tap opens its link. */
public class SliderHolder {
    public final View itemView;
    public final ImageView image;
    public final TextView title;

    public SliderHolder(View itemView) {
        this.itemView = itemView;
        image = itemView.findViewById(R.id.slider_image);
        title = itemView.findViewById(R.id.slider_title);
    }

    public void bind(SliderModel slider) {
        title.setText(slider.getTitle());
        Glide.with(itemView).load(slider.getImage()).placeholder(R.drawable.live_batch).into(image);
        itemView.setOnClickListener(v -> AppUtils.openLink(slider.getLink(), v.getContext()));
    }
}
