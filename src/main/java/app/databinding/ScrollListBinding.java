/*
 * Holds a list screen's NestedScrollView, passed to the constructor and kept in a final field.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;

/** A list screen's scroll view. */
public final class ScrollListBinding {
    public final NestedScrollView scrollContainer;

    public ScrollListBinding(NestedScrollView scrollContainer) {
        this.scrollContainer = scrollContainer;
    }
}
