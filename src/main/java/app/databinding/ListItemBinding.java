/*
 * Holds the views of a list item that can come from two layouts with different widget kinds under
 * the same names. Fields are declared as ViewGroup, View or FrameLayout where the layouts differ.
 * No field records which constructor built the binding, so a caller must know the layout before
 * casting such a field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListItemBinding {
   /**
    * A CardView in the first layout and a RelativeLayout in the second.
    */
   public final ViewGroup cardContainer;
   public final LinearLayout rootLayout;
   public final TextView nameText;
   public final TextView dateText;
   public final ImageView thumbnail;
   public final ImageView avatarImage;
   /**
    * FrameLayout fits both widgets stored here: a CardView in the first layout and a
    * NestedScrollView in the second.
    */
   public final FrameLayout bannerFrame;
   public final TextView priceText;
   public final TextView countText;
   public final TextView subtitleText;
   public final TextView descriptionText;
   public final LinearLayout detailLayout;
   public final LinearLayout buttonLayout;
   public final LinearLayout footerLayout;
   /**
    * A plain View in the first layout, a RecyclerView in the second.
    */
   public final View separatorView;
   public final TextView label;
   public final TextView statusText;
   public final ViewGroup bottomContainer;
   /**
    * A TextView in the first layout, a SwipeRefreshLayout in the second.
    */
   public final View overlayView;
   /**
    * A LinearLayout in the first layout, an ImageButton in the second.
    */
   public final View dividerView;

   /**
    * Builds the card-based layout: cardContainer and bannerFrame are both CardViews, and
    * bottomContainer and dividerView are LinearLayouts.
    */
   public ListItemBinding(CardView cardContainer, LinearLayout rootLayout, TextView nameText, TextView dateText, ImageView thumbnail, ImageView avatarImage, CardView bannerFrame, TextView priceText, TextView countText, TextView subtitleText, TextView descriptionText, LinearLayout detailLayout, LinearLayout buttonLayout, LinearLayout footerLayout, View separatorView, TextView label, TextView statusText, LinearLayout bottomContainer, TextView overlayView, LinearLayout dividerView) {
      this.cardContainer = cardContainer;
      this.rootLayout = rootLayout;
      this.nameText = nameText;
      this.dateText = dateText;
      this.thumbnail = thumbnail;
      this.avatarImage = avatarImage;
      this.bannerFrame = bannerFrame;
      this.priceText = priceText;
      this.countText = countText;
      this.subtitleText = subtitleText;
      this.descriptionText = descriptionText;
      this.detailLayout = detailLayout;
      this.buttonLayout = buttonLayout;
      this.footerLayout = footerLayout;
      this.separatorView = separatorView;
      this.label = label;
      this.statusText = statusText;
      this.bottomContainer = bottomContainer;
      this.overlayView = overlayView;
      this.dividerView = dividerView;
   }

   /**
    * Builds the scrolling layout, with a NestedScrollView in bannerFrame, a SwipeRefreshLayout in
    * overlayView and a RecyclerView in separatorView. The parameter order differs from the first
    * constructor, so match arguments by type and name, not by position.
    */
   public ListItemBinding(RelativeLayout cardContainer, LinearLayout rootLayout, TextView nameText, TextView dateText, TextView priceText, LinearLayout detailLayout, TextView countText, NestedScrollView bannerFrame, ImageView thumbnail, RelativeLayout bottomContainer, TextView subtitleText, LinearLayout buttonLayout, TextView descriptionText, ImageView avatarImage, TextView label, ImageButton dividerView, LinearLayout footerLayout, TextView statusText, SwipeRefreshLayout overlayView, RecyclerView separatorView) {
      this.cardContainer = cardContainer;
      this.rootLayout = rootLayout;
      this.nameText = nameText;
      this.dateText = dateText;
      this.priceText = priceText;
      this.detailLayout = detailLayout;
      this.countText = countText;
      this.bannerFrame = bannerFrame;
      this.thumbnail = thumbnail;
      this.bottomContainer = bottomContainer;
      this.subtitleText = subtitleText;
      this.buttonLayout = buttonLayout;
      this.descriptionText = descriptionText;
      this.avatarImage = avatarImage;
      this.label = label;
      this.dividerView = dividerView;
      this.footerLayout = footerLayout;
      this.statusText = statusText;
      this.overlayView = overlayView;
      this.separatorView = separatorView;
   }
}
