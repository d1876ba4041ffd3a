/*
 * Shows each FeedDataModel in listModelList as a card inflated from course_card_item. The count is
 * read from listModelList, which callers fill directly and must notify about, since this class
 * never reports changes. Each holder wraps the card, its thumbnail and its title in a
 * CardItemBinding once, when the holder is made, and gives the view button a ClickHandler built
 * from the holder and the code 8.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import co.robin.owyfj.R;

import com.tornevo.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardItemBinding;

/** The feed's posts (FeedFragment), one card each. */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {
    /**
     * Owned by the adapter and starts empty; whoever adds posts must notify the adapter
     * afterwards.
     */
    public final List<FeedDataModel> listModelList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return listModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding views;

        public ViewHolder(View itemView) {
            super(itemView);
            CardView card = (CardView) itemView;
            // The card is passed twice, as the root and as the card view, alongside the thumbnail
            // and title looked up by id.
            views = new CardItemBinding(card, (ImageView) itemView.findViewById(R.id.thumbnail), card, (TextView) itemView.findViewById(R.id.title));
            // The view button does what a tap on the card does.
            itemView.findViewById(R.id.viewButton).setOnClickListener(new ClickHandler(this, 8));
        }
    }
}
