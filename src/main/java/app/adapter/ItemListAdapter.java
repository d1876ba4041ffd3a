package app.adapter;

import android.view.View;

/** A list of items, each with a button. */
public class ItemListAdapter {
    /** A row: the button in its binding takes the row's taps. */
    public static class ListItemHolder {
        public final ItemBinding binding;

        public ListItemHolder(ItemBinding binding) {
            this.binding = binding;
        }
    }

    /** A row's views. */
    public static class ItemBinding {
        public final View button;

        public ItemBinding(View button) {
            this.button = button;
        }
    }
}
