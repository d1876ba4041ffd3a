package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestPdfModel;

import java.util.List;

/** Lists a test's PDFs; tapping one hands it to the listener to open. */
public class InstructorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Listener listener;
    public final List<TestPdfModel> items;

    public interface Listener {
        void openPdf(TestPdfModel pdf, boolean fromList);
    }

    public InstructorListAdapter(Listener listener, List<TestPdfModel> items) {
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
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
