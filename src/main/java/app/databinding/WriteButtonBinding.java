/*
 * Wraps a LinearLayout root and its required write button. bind looks the button up by id and
 * produces variant 1; the public constructor takes any variant from the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import co.robin.owyfj.R;

import androidx.viewbinding.ViewBindings;

public final class WriteButtonBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final LinearLayout root;

  public final Button firstChildView;

  /**
   * Throws NullPointerException naming the write id when no descendant carries it, and
   * ClassCastException if the root is not a LinearLayout.
   */
  public static WriteButtonBinding bind(View view) {
    Button write = (Button) ViewBindings.findChildViewById(view, R.id.write);
    if (write == null) {
      String resourceName = view.getResources().getResourceName(R.id.write);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new WriteButtonBinding((LinearLayout) view, write, 1);
  }

  /**
   * Returns the stored root for any variant.
   */
  public final LinearLayout getLinearRoot() {
    switch (this.variant) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }

  public WriteButtonBinding(LinearLayout root, Button firstChildView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstChildView = firstChildView;
  }
}
