/*
 * Wraps a view as the status block's root; bind does no lookup and no checks on the view.
 */
package layout;

import android.view.View;

/** The included course-status block (unpurchased_course_layout). */
public final class StatusBinding {
    public final View root;

    private StatusBinding(View root) {
        this.root = root;
    }

    public static StatusBinding bind(View view) {
        return new StatusBinding(view);
    }
}
