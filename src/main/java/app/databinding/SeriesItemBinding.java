package app.databinding;

import android.view.View;

/** A series row: its root and its card. */
public final class SeriesItemBinding {
    public final View root;
    public final View card;

    public SeriesItemBinding(View root, View card) {
        this.root = root;
        this.card = card;
    }

    public View getRoot() {
        return root;
    }
}
