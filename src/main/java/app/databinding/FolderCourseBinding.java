/*
 * Stores the one search field given to its constructor in a final field.
 */
package app.databinding;

import android.widget.EditText;

/** A folder course's search field. */
public final class FolderCourseBinding {
    public final EditText searchInput;

    public FolderCourseBinding(EditText searchInput) {
        this.searchInput = searchInput;
    }
}
