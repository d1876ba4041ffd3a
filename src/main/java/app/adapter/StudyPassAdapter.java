package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/** Lists study passes; a tap saves the pass and opens it (its courses when bought). */
public class StudyPassAdapter extends DispatchedListAdapter<StudyPassDataModel> {
    public final MainActivity activity;
    public final boolean purchased;

    public StudyPassAdapter(MainActivity activity, boolean purchased) {
        super(new ArrayList<>(), 0);
        this.activity = activity;
        this.purchased = purchased;
    }

    public void addItems(List<StudyPassDataModel> passes) {
        int start = items.size();
        items.addAll(passes);
        notifyItemRangeInserted(start, passes.size());
    }

    // Each row shows the pass's name. Case 0 takes the pass as owner and the adapter as data.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new OnClickDispatcher(items.get(position), this, 0));
    }
}
