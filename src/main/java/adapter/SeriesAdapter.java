/*
 * Defines a holder built from a view binding. The binding's root becomes the row view, and the
 * binding is kept so binders reach child views without findViewById.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeriesItemBinding;

/** A list of series cards. */
public class SeriesAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SeriesItemBinding views;

        public ViewHolder(SeriesItemBinding views) {
            super(views.getRoot());
            this.views = views;
        }
    }
}
