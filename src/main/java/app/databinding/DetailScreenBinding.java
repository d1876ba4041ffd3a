/*
 * Holds the view references of a detail screen that can be filled from two differently built
 * layouts. The fields use broad types (View, TextView, Button, Object), so each constructor can
 * store its own widget kinds under the same names. No field records which constructor ran. Code
 * that reads a field must therefore know which layout was bound before casting it to a narrower
 * type. This matters most for the Object fields, which hold nested bindings in one layout and
 * plain views in the other.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import frames.FrameHolder;
import app.common.ProgressBarBinding;

public final class DetailScreenBinding {
   public final RelativeLayout headerLayout;
   public final Button closeButton;
   public final TextView titleText;
   public final EditText searchInput;
   public final LinearLayout listLayout;
   public final LinearLayout footerLayout;
   public final LinearLayout bannerLayout;
   public final Button saveButton;
   public final TextView subtitleText;
   public final LinearLayout rowLayout;
   public final ImageView iconImage;
   public final LinearLayout actionsLayout;
   public final LinearLayout emptyLayout;
   public final TextView hintText;
   public final TextView countText;
   public final Button shareButton;
   public final TextView priceText;
   public final TextView dateText;
   public final TextView statusText;
   public final TextView detailText;
   public final View dividerView;
   public final View spacerView;
   /**
    * Plain View because the first constructor stores a NestedScrollView here and the second a
    * ProgressBar.
    */
   public final View scrollContainer;
   /**
    * Object because the first constructor stores a CourseHomeBinding here and the second a
    * LinearLayout.
    */
   public final Object innerHolder;
   public final View coverView;
   public final TextView nameText;
   public final TextView categoryLabel;
   public final TextView typeLabel;
   /**
    * Object: a VideoPlayerBinding from the first constructor, a LinearLayout from the second.
    */
   public final Object pagerHolder;
   /**
    * Object: a ProgressBarBinding or a TextView, depending on the constructor.
    */
   public final Object tabHolder;
   /**
    * A PlayerView in the first layout but an EditText in the second, hence plain View.
    */
   public final View playerView;
   /**
    * Object: a FrameHolder or a LinearLayout, depending on the constructor.
    */
   public final Object extraHolder;

   /**
    * Builds the binding for the layout with a player, a scroll container and spinners. countText,
    * priceText, dateText, statusText and detailText receive Buttons, nameText, categoryLabel and
    * typeLabel receive MaterialSpinners, and dividerView and spacerView receive RelativeLayouts.
    * The parameter order differs from the field order, but each argument is stored under its own
    * parameter name.
    */
   public DetailScreenBinding(LinearLayout listLayout, Button closeButton, RelativeLayout headerLayout, NestedScrollView scrollContainer, EditText searchInput, LinearLayout footerLayout, CourseHomeBinding innerHolder, CircleImageView coverView, TextView titleText, MaterialSpinner nameText, Button saveButton, Button countText, LinearLayout bannerLayout, Button shareButton, TextView subtitleText, LinearLayout rowLayout, VideoPlayerBinding pagerHolder, LinearLayout actionsLayout, MaterialSpinner categoryLabel, Button priceText, Button dateText, RelativeLayout dividerView, MaterialSpinner typeLabel, TextView hintText, LinearLayout emptyLayout, ProgressBarBinding tabHolder, RelativeLayout spacerView, PlayerView playerView, Button statusText, ImageView iconImage, Button detailText, FrameHolder extraHolder) {
      this.listLayout = listLayout;
      this.closeButton = closeButton;
      this.headerLayout = headerLayout;
      this.scrollContainer = scrollContainer;
      this.searchInput = searchInput;
      this.footerLayout = footerLayout;
      this.innerHolder = innerHolder;
      this.coverView = coverView;
      this.titleText = titleText;
      this.nameText = nameText;
      this.saveButton = saveButton;
      this.countText = countText;
      this.bannerLayout = bannerLayout;
      this.shareButton = shareButton;
      this.subtitleText = subtitleText;
      this.rowLayout = rowLayout;
      this.pagerHolder = pagerHolder;
      this.actionsLayout = actionsLayout;
      this.categoryLabel = categoryLabel;
      this.priceText = priceText;
      this.dateText = dateText;
      this.dividerView = dividerView;
      this.typeLabel = typeLabel;
      this.hintText = hintText;
      this.emptyLayout = emptyLayout;
      this.tabHolder = tabHolder;
      this.spacerView = spacerView;
      this.playerView = playerView;
      this.statusText = statusText;
      this.iconImage = iconImage;
      this.detailText = detailText;
      this.extraHolder = extraHolder;
   }

   /**
    * Builds the binding for the input-style layout. countText, priceText, dateText, statusText,
    * detailText and playerView receive EditTexts, shareButton a LoginButton, nameText a CheckBox,
    * coverView a Spinner and spacerView a TextInputEditText, so these fields hold different
    * widgets than after the first constructor.
    */
   public DetailScreenBinding(RelativeLayout headerLayout, Button closeButton, TextView titleText, EditText searchInput, LinearLayout listLayout, EditText countText, LinearLayout footerLayout, LoginButton shareButton, LinearLayout bannerLayout, Button saveButton, TextView subtitleText, LinearLayout rowLayout, ImageView iconImage, EditText priceText, LinearLayout actionsLayout, EditText dateText, LinearLayout emptyLayout, TextView hintText, EditText statusText, EditText detailText, TextView dividerView, TextInputEditText spacerView, ProgressBar scrollContainer, LinearLayout innerHolder, Spinner coverView, CheckBox nameText, TextView categoryLabel, TextView typeLabel, LinearLayout pagerHolder, TextView tabHolder, EditText playerView, LinearLayout extraHolder) {
      this.headerLayout = headerLayout;
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.searchInput = searchInput;
      this.listLayout = listLayout;
      this.countText = countText;
      this.footerLayout = footerLayout;
      this.shareButton = shareButton;
      this.bannerLayout = bannerLayout;
      this.saveButton = saveButton;
      this.subtitleText = subtitleText;
      this.rowLayout = rowLayout;
      this.iconImage = iconImage;
      this.priceText = priceText;
      this.actionsLayout = actionsLayout;
      this.dateText = dateText;
      this.emptyLayout = emptyLayout;
      this.hintText = hintText;
      this.statusText = statusText;
      this.detailText = detailText;
      this.dividerView = dividerView;
      this.spacerView = spacerView;
      this.scrollContainer = scrollContainer;
      this.innerHolder = innerHolder;
      this.coverView = coverView;
      this.nameText = nameText;
      this.categoryLabel = categoryLabel;
      this.typeLabel = typeLabel;
      this.pagerHolder = pagerHolder;
      this.tabHolder = tabHolder;
      this.playerView = playerView;
      this.extraHolder = extraHolder;
   }
}
