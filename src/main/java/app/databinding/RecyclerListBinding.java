package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** A list page whose view is its RecyclerView. */
public final class RecyclerListBinding {
    public final RecyclerView root;

    public RecyclerListBinding(RecyclerView root) {
        this.root = root;
    }
}
