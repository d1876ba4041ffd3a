/*
 * Keeps four views of a test's sections screen as plain View fields, fixed at construction. Any
 * widget-specific use needs a cast, because each field is typed only as View.
 */
package app.databinding;

import android.view.View;

/** A test's sections screen: its refresh layout, title, message and content. */
public final class TestSectionBinding {
    public final View swipeRefreshLayout;
    public final View titleText;
    public final View messageText;
    public final View contentLayout;

    public TestSectionBinding(View swipeRefreshLayout, View titleText, View messageText, View contentLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }
}
