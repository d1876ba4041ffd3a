/*
 * Holds a RelativeLayout root and nine child views (layouts, image buttons, images and buttons)
 * with a variant number supplied by the caller. The single constructor stores each argument
 * unchanged and looks up nothing by id, so the caller must find the views in the layout itself.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PlayerControlsBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final RelativeLayout root;

  public final LinearLayout firstChildView;

  public final ImageView secondChildView;

  public final LinearLayout thirdChildView;

  public final ImageButton fourthChildView;

  public final RelativeLayout fifthChildView;

  public final ImageView sixthChildView;

  public final Button seventhChildView;

  public final ImageButton eighthChildView;

  public final Button ninthChildView;

  /**
   * The variant comes last, after the nine children in field order. Every field is final, so the
   * binding cannot point at other views after construction.
   */
  public PlayerControlsBinding(RelativeLayout root, LinearLayout firstChildView,
      ImageView secondChildView, LinearLayout thirdChildView, ImageButton fourthChildView,
      RelativeLayout fifthChildView, ImageView sixthChildView, Button seventhChildView,
      ImageButton eighthChildView, Button ninthChildView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.fifthChildView = fifthChildView;
    this.sixthChildView = sixthChildView;
    this.seventhChildView = seventhChildView;
    this.eighthChildView = eighthChildView;
    this.ninthChildView = ninthChildView;
  }
}
