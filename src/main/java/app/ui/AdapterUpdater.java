/*
 * Runnable that tells a fragment's course adapter about a one-item change at the end of its list.
 * Kind 0 reports an insertion, and any other kind reports a removal. Positions come from the
 * adapter's count at the moment run executes.
 */
package app.ui;

import app.adapter.CourseListAdapter;

public final class AdapterUpdater implements Runnable {
    public final int kind;
    public final CourseListFragment fragment;

    public AdapterUpdater(CourseListFragment courseListFragment, int kind) {
        this.kind = kind;
        this.fragment = courseListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                CourseListAdapter adapter = this.fragment.courseAdapter;
                // getItemCount() - 1 is the newest item's index, so the item must already be in
                // the adapter; with 11 items this reports position 10.
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                return;
            }
            default: {
                CourseListAdapter adapter = this.fragment.courseAdapter;
                // Reports position getItemCount(), one past the current last index; with 10 items
                // it reports position 10.
                adapter.notifyItemRemoved(adapter.getItemCount());
                return;
            }
        }
    }
}
