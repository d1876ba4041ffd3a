package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;

/** Lists study passes; a tap saves the pass and opens it (its courses when bought). */
public class StudyPassAdapter extends DispatchedListAdapter<StudyPassDataModel> {
    public final MainActivity activity;
    public final boolean purchased;

    public StudyPassAdapter(MainActivity activity, boolean purchased) {
        super(new ArrayList<>(), 0);
        this.activity = activity;
        this.purchased = purchased;
    }

    // Case 0 takes the pass as owner and the adapter as data.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(items.get(position), this, 0));
    }
}
