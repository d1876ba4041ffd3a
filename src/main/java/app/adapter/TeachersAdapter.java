/*
 * Passes the teacher list and case number 1 to DispatchedListAdapter, which does the binding, and
 * keeps the activity it is given.
 */
package app.adapter;

import android.app.Activity;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

/** Lists the teachers; tapping one opens their details. */
public class TeachersAdapter extends DispatchedListAdapter<InstructorDataItem> {
    public final Activity activity;

    public TeachersAdapter(Activity activity, List<InstructorDataItem> items) {
        super(items, 1);
        this.activity = activity;
    }
}
