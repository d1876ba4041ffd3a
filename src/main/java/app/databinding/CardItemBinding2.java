/*
 * Groups the views of one card item (two CardViews, an image, a label and a button) with an int
 * position, all fixed once at construction.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding2 {

    public final CardView topCard;

    public final CardView bottomCard;

    public final ImageView iconImage;

    public final TextView labelText;

    public final Button actionButton;

    /**
     * Final and set only by the constructor, so showing this card at another position takes a new
     * binding.
     */
    public final int position;

    public CardItemBinding2(CardView topCard, CardView bottomCard, ImageView iconImage, TextView labelText, Button actionButton, int position) {
        this.position = position;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }

}
