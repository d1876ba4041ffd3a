package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.EncryptedRecordModel;

import java.util.List;

/** Lists the encrypted recordings on the device; a tap hands one to the listener. */
public class EncryptedRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecordListener listener;
    public final List<EncryptedRecordModel> items;

    public interface RecordListener {
        void onRecordSelected(EncryptedRecordModel record);
    }

    public EncryptedRecordsAdapter(RecordListener listener, List<EncryptedRecordModel> items) {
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
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, items.get(position), 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
