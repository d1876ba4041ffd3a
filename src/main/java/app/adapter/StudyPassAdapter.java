package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/** Lists study passes; a tap saves the pass and opens it (its courses when bought). */
public class StudyPassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean purchased;
    public final List<StudyPassDataModel> items = new ArrayList<>();

    public StudyPassAdapter(MainActivity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(items.get(position), this, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
