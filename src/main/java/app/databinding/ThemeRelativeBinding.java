/*
 * Holds a card tile's views for the relative-layout home themes. The constructor stores each view
 * as given without looking anything up, so the caller must supply the views itself.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** A home tile whose content is a RelativeLayout in a card (HomeGridAdapter's themes 5, 6 and 12). */
public final class ThemeRelativeBinding {
    public final CardView root;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;
    public final int variant;

    public ThemeRelativeBinding(CardView root, ImageView image, CardView lytParent, TextView title, int variant) {
        this.root = root;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
        this.variant = variant;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * Returns the same object as getRoot, which is the card passed in as root and not the
     * lytParent argument.
     */
    public CardView getRelativeRoot() {
        return root;
    }
}
