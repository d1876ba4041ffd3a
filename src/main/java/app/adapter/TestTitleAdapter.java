package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/** Lists a series' PDFs; a tap opens the PDF unless it needs the course bought. */
public class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String courseFlag;
    public final List<TestTitleModel> items;

    public TestTitleAdapter(Context context, String courseFlag, List<TestTitleModel> items) {
        this.context = context;
        this.courseFlag = courseFlag;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
