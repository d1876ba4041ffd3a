package adapter;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A live video's row, with the dialog it opened. */
public class LiveVideoViewHolder extends RecyclerView.ViewHolder {
    public Dialog dialog;

    public LiveVideoViewHolder(View itemView) {
        super(itemView);
    }
}
