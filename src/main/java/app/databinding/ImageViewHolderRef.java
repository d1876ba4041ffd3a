package app.databinding;

import androidx.cardview.widget.CardView;

/** The card of a list row showing an image. */
public final class ImageViewHolderRef {
   public final CardView root;

   public ImageViewHolderRef(CardView root) {
      this.root = root;
   }
}
