package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

/** Lists subjective tests; a tap opens the test unless it needs the course bought (courseFlag "0"). */
public class SubjectiveTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String courseFlag;
    public final Listener listener;
    public final List<TestSubjectiveModel> items;

    public interface Listener {
        void openTest(TestSubjectiveModel test);
    }

    public SubjectiveTestAdapter(Context context, String courseFlag, Listener listener, List<TestSubjectiveModel> items) {
        this.context = context;
        this.courseFlag = courseFlag;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
