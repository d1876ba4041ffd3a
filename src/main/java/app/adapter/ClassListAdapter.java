/*
 * Shows free classes as free_class_item rows with each class's title, inflated with the context
 * given at construction rather than the parent's. The list is kept as given, so its current
 * contents are read at each bind and count. A tap hands this adapter, the row's FreeClassModel and
 * the code 12 to OnClickDispatcher, which decides what the tap does. The type is only stored here
 * for other code to read.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.model.FreeClassModel;

import java.util.List;

/** Lists free classes; the type says which kind of class the list holds (2: free YouTube classes). */
public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder> {
    public final Context context;
    public final int type;
    public final List<FreeClassModel> classes;

    public ClassListAdapter(Context context, int type, List<FreeClassModel> classes) {
        this.context = context;
        this.type = type;
        this.classes = classes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.free_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FreeClassModel model = classes.get(position);
        holder.title.setText(model.getTitle());
        // A new dispatcher is made on each bind, so a recycled row passes on the class now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener(new OnClickDispatcher(this, model, 12));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
