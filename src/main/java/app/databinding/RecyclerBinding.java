/*
 * Holds a LinearLayout root, a RecyclerView and an ActionHolder with a variant number. One
 * constructor takes the variant from the caller; the other fixes it at 0 and takes the holder
 * before the list.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionHolder;

public final class RecyclerBinding {
  // Identifies the layout this binding was created for.
  public final int variant;

  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final ActionHolder actionHolder;

  public RecyclerBinding(LinearLayout root, RecyclerView recyclerView, ActionHolder actionHolder,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.recyclerView = recyclerView;
    this.actionHolder = actionHolder;
  }

  /**
   * Returns root unchanged for any variant; no cast is needed, since root is already typed
   * LinearLayout.
   */
  public final LinearLayout getLinearRoot() {
    switch (this.variant) {
      case 0:
        return this.root;
      case 1:
        return this.root;
      case 2:
        return this.root;
      default:
        return this.root;
    }
  }

  public RecyclerBinding(LinearLayout root, ActionHolder actionHolder,
      RecyclerView recyclerView) {
    this.variant = 0;
    this.root = root;
    this.actionHolder = actionHolder;
    this.recyclerView = recyclerView;
  }
}
