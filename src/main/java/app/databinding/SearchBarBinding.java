package app.databinding;

import android.view.View;

/** A search bar: the query field and its clear icon. */
public final class SearchBarBinding {
    public final View searchEdit;
    public final View clearIcon;

    public SearchBarBinding(View searchEdit, View clearIcon) {
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
    }
}
