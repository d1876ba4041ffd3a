/*
 * Shows CaModel entries in free_class_item rows with their titles, and sends taps to ClickHandler
 * with the holder and case 6. The holder keeps a reference to its adapter, so the tap step can
 * reach the items list and the listener field. The constructor does not set that field, so it
 * stays null until the owner assigns it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import co.robin.owyfj.R;

import com.tornevo.core.model.CaModel;

import java.util.List;

/** Lists current-affairs entries; the period names the list ("Daily"). A tap hands the entry to the listener (ClickHandler case 6). */
public class CaModelAdapter extends RecyclerView.Adapter<CaModelAdapter.ViewHolder> {
    /**
     * Kept apart from activity even though both are FragmentActivity references. Only this one is
     * used for inflating rows.
     */
    public final FragmentActivity context;
    public final List<CaModel> items;
    public final String period;
    public final FragmentActivity activity;
    /**
     * Public and not final. It is null until assigned, because the constructor leaves it unset.
     */
    public OnItemClickListener listener;

    public CaModelAdapter(FragmentActivity context, List<CaModel> items, String period, FragmentActivity activity) {
        this.context = context;
        this.items = items;
        this.period = period;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same free_class_item row as the exam-special lists, and the row must contain a
        // title view for the holder's lookup.
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.free_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called with the tapped CaModel itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(CaModel caModel);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CaModelAdapter adapter;
        /**
         * The whole row serves as the button, so a tap anywhere on it counts.
         */
        public final View button;
        public final TextView title;

        public ViewHolder(CaModelAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            button = itemView;
            // Looked up once per holder, so onBindViewHolder only sets text without searching the
            // row again.
            title = itemView.findViewById(R.id.title);
            // A tap hands the entry to the listener and blocks repeated taps for a moment.
            button.setOnClickListener(new ClickHandler(this, 6));
        }
    }
}
