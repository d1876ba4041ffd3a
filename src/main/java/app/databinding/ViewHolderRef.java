package app.databinding;

import androidx.cardview.widget.CardView;

/** The card of a list row. */
public final class ViewHolderRef {
   public final CardView root;

   public ViewHolderRef(CardView root) {
      this.root = root;
   }
}
