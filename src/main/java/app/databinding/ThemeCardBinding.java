package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.robin.owyfj.R;

/** A home tile in a card (HomeGridAdapter's card themes): the card, its image and title. */
public final class ThemeCardBinding {
    public final CardView root;
    public final ImageView image;
    public final CardView lytParent;
    public final TextView title;
    public final int variant;

    public ThemeCardBinding(CardView root, ImageView image, CardView lytParent, TextView title, int variant) {
        this.root = root;
        this.image = image;
        this.lytParent = lytParent;
        this.title = title;
        this.variant = variant;
    }

    // The card is its own parent card; a missing image or title names the missing view.
    public static ThemeCardBinding bind(View view) {
        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);
        int missingId = image == null ? R.id.image : title == null ? R.id.title : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new ThemeCardBinding((CardView) view, image, (CardView) view, title, 0);
    }

    public CardView getRoot() {
        return root;
    }
}
