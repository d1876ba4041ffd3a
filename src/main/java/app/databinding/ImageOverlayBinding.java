/*
 * Holds a LinearLayout root, two ImageViews, two further views and a variant number. The
 * constructor stores each argument as given, so the caller decides both the views and the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageOverlayBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final LinearLayout root;

  public final ImageView firstChildView;

  public final ImageView secondChildView;

  public final View thirdChildView;

  public final View fourthChildView;

  public ImageOverlayBinding(LinearLayout root, ImageView firstChildView,
      ImageView secondChildView, View thirdChildView, View fourthChildView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
  }
}
