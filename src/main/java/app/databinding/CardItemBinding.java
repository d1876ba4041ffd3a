/*
 * Holds the four views of a card item so callers can reach them without lookups. The two
 * constructors take the same arguments in a different order, and each stores every argument under
 * its parameter name, so either one yields the same binding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
   public final CardView cardView;
   public final ImageView iconImage;
   public final CardView cardContainer;
   public final TextView labelText;

   public CardItemBinding(CardView cardView, ImageView iconImage, CardView cardContainer, TextView labelText) {
      this.cardView = cardView;
      this.iconImage = iconImage;
      this.cardContainer = cardContainer;
      this.labelText = labelText;
   }

   public CardItemBinding(CardView cardView, CardView cardContainer, ImageView iconImage, TextView labelText) {
      this.cardView = cardView;
      this.cardContainer = cardContainer;
      this.iconImage = iconImage;
      this.labelText = labelText;
   }
}
