/*
 * Holds a root and four child entries under shared Object-typed fields for many layouts, told
 * apart by the variant number. Two static methods each inflate a layout with no parent, look up
 * four required views in a fixed order and wrap them as variant 5 or 15. The other constructors
 * take views directly. The typed getters cast root or firstChildView, so they work only for
 * variants whose constructor stored that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerOptionsBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final ViewGroup root;

  /**
   * Object lets one field hold a TextView, CardView or other view depending on the variant;
   * readers must cast to the type their variant stored.
   */
  public final Object firstChildView;

  public final Object secondChildView;

  public final Object thirdChildView;

  public final Object fourthChildView;

  public PlayerOptionsBinding(ViewGroup root, Object firstChildView, Object secondChildView,
      Object thirdChildView, Object fourthChildView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
   * applied and the caller must attach the view. Lookups run final_price, header, proceed, then
   * up_sell_recycler.
   */
  public static PlayerOptionsBinding inflateUpsellDialog(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
    int id;
    missingId: {
      // id is set before each lookup, so it names the view being searched when control falls
      // through to the throw.
      id = R.id.final_price;
      TextView finalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.final_price);
      if (finalPrice != null) {
        id = R.id.header;
        FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, R.id.header);
        if (header != null) {
          id = R.id.proceed;
          Button proceed = (Button) ViewBindings.findChildViewById(view, R.id.proceed);
          if (proceed != null) {
            id = R.id.up_sell_recycler;
            RecyclerView upSellRecycler =
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.up_sell_recycler);
            if (upSellRecycler != null) {
              // Variant 5 with a RelativeLayout root, which getRelativeRoot accepts; any other
              // root type in the layout throws ClassCastException here.
              return new PlayerOptionsBinding((RelativeLayout) view, finalPrice,
                  header, proceed, upSellRecycler, 5);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Same pattern for the settings layout, checking quality, quality_layout, speed and speed_layout
   * in that order and wrapping them as variant 15 with a LinearLayout root.
   */
  public static PlayerOptionsBinding inflatePlayerSettings(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.player_settings_layout, null, false);
    int id;
    missingId: {
      id = R.id.quality;
      TextView quality = (TextView) ViewBindings.findChildViewById(view, R.id.quality);
      if (quality != null) {
        id = R.id.quality_layout;
        LinearLayout qualityLayout =
            (LinearLayout) ViewBindings.findChildViewById(view, R.id.quality_layout);
        if (qualityLayout != null) {
          id = R.id.speed;
          TextView speed = (TextView) ViewBindings.findChildViewById(view, R.id.speed);
          if (speed != null) {
            id = R.id.speed_layout;
            LinearLayout speedLayout =
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.speed_layout);
            if (speedLayout != null) {
              return new PlayerOptionsBinding((LinearLayout) view, quality,
                  qualityLayout, speed, speedLayout, 15);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Every case and the default do the same cast, so this succeeds only when the stored root is a
   * LinearLayout, as for variant 15 from inflatePlayerSettings; otherwise it throws
   * ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (this.variant) {
      case 1:
        return (LinearLayout) this.root;
      case 4:
        return (LinearLayout) this.root;
      case 12:
        return (LinearLayout) this.root;
      case 15:
        return (LinearLayout) this.root;
      case 16:
        return (LinearLayout) this.root;
      case 17:
        return (LinearLayout) this.root;
      default:
        return (LinearLayout) this.root;
    }
  }

  /**
   * The same single cast stands behind every case. It works for variant 5 from inflateUpsellDialog
   * and for the constructors below, which take a RelativeLayout root.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (this.variant) {
      case 0:
        return (RelativeLayout) this.root;
      case 2:
        return (RelativeLayout) this.root;
      case 3:
        return (RelativeLayout) this.root;
      case 5:
        return (RelativeLayout) this.root;
      case 8:
        return (RelativeLayout) this.root;
      case 9:
        return (RelativeLayout) this.root;
      case 10:
        return (RelativeLayout) this.root;
      case 11:
        return (RelativeLayout) this.root;
      case 14:
        return (RelativeLayout) this.root;
      default:
        return (RelativeLayout) this.root;
    }
  }

  /**
   * Reads firstChildView, not root, since the constructors below store their CardView there. For
   * variant 5 or 15, firstChildView is a TextView and the cast throws ClassCastException.
   */
  public final CardView getCardRoot() {
    switch (this.variant) {
      case 6:
        return (CardView) this.firstChildView;
      default:
        return (CardView) this.firstChildView;
    }
  }

  /**
   * The caller supplies the variant. Root is the fourth parameter here, while in the first
   * constructor it comes first.
   */
  public PlayerOptionsBinding(CardView firstChildView, View secondChildView, View thirdChildView,
      RelativeLayout root, TextView fourthChildView, int variant) {
    this.variant = variant;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.root = root;
    this.fourthChildView = fourthChildView;
  }

  /**
   * Fixes variant 21, which none of the typed getters lists as a case; they reach it through their
   * default branch.
   */
  public PlayerOptionsBinding(CardView firstChildView, RelativeLayout root,
      ImageView secondChildView, CardView thirdChildView, TextView fourthChildView) {
    this.variant = 21;
    this.firstChildView = firstChildView;
    this.root = root;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
  }
}
