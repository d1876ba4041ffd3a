/*
 * Holder with final fields for a LinearLayout container, a header view, a footer view and an
 * index. The constructor stores them as given, with no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class SectionViews {

    public final int sectionIndex;
    public final LinearLayout container;
    public final View headerView;
    public final View footerView;

    public SectionViews(LinearLayout container, View header, View footer, int index) {
        this.sectionIndex = index;
        this.container = container;
        this.headerView = header;
        this.footerView = footer;
    }
}
