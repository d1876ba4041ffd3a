/*
 * Shows store products as two-line title and price rows, with a null item standing for a row still
 * loading, drawn as a progress bar. The view type is chosen per position from whether the item is
 * null, so replacing a null with a product switches that row from spinner to product. items is
 * owned by the adapter; callers change it and notify.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;

/** The store's product cards: title and price; a null item is the placeholder row shown while the next page loads. */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int PRODUCT = 0;
    private static final int PLACEHOLDER = 1;
    public final FragmentActivity activity;
    public final List<ProductDataItem> items = new ArrayList<>();

    public ProductAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView keeps separate holder pools per type, so a spinner holder is never bound as
        // a product row or the reverse.
        return items.get(position) == null ? PLACEHOLDER : PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A placeholder is a bare ProgressBar; product rows use simple_list_item_2, whose text1
        // and text2 take title and price.
        View view = viewType == PLACEHOLDER ? new ProgressBar(activity)
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        // A placeholder has no text views to fill.
        if (product == null) return;
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(product.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(product.getPrice());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
