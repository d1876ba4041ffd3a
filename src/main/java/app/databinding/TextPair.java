/*
 * Holder with final fields for a title TextView and a subtitle TextView, set once by the
 * constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPair {

    public final TextView titleView;
    public final TextView subtitleView;

    public TextPair(LinearLayout root, TextView title, TextView subtitle) {
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
