/*
 * Holds the home layout's NestedScrollView, set once in the constructor and kept in a final field.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;

/** The home layout's scroll view. */
public final class HomeScrollBinding {
    public final NestedScrollView scrollView;

    public HomeScrollBinding(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
