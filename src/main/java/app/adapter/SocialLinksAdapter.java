/*
 * Shows social links as name rows in a vertical or horizontal list. AsyncListDiffer holds the
 * current list; when a new list is submitted, it computes the differences off the main thread and
 * posts the item changes to this adapter. Binding and counting read the differ's current list, and
 * a tap opens the link's URL.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.SocialLinkModel;

import app.utils.AppUtils;

/** The dashboard's social links; a tap opens the link. */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.ViewHolder> {
    public final boolean vertical;
    public final AsyncListDiffer<SocialLinkModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinkModel>() {
        @Override
        public boolean areItemsTheSame(SocialLinkModel oldItem, SocialLinkModel newItem) {
            // A link with a null URL never matches. Any change to a list holding one removes and
            // reinserts that row instead of updating it in place.
            return oldItem.getUrl() != null && oldItem.getUrl().equals(newItem.getUrl());
        }

        @Override
        public boolean areContentsTheSame(SocialLinkModel oldItem, SocialLinkModel newItem) {
            return oldItem.equals(newItem);
        }
    });

    public SocialLinksAdapter(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link, parent, false);
        // Inflating with the parent but without attaching gives the view layout params whose width
        // can be changed. In a horizontal row each item then wraps its content instead of taking
        // the width the layout gives it.
        if (!vertical) view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SocialLinkModel link = differ.getCurrentList().get(position);
        holder.name.setText(link.getName());
        // The link is captured at bind time, so a recycled row opens the link it was last bound
        // to.
        holder.itemView.setOnClickListener(v -> AppUtils.openLink(link.getUrl(), v.getContext()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.social_name);
        }
    }
}
