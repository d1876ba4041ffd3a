/*
 * Sends one RecyclerView change notice for CourseHomeFragment's course adapter: kind 0 reports an
 * insert at the last row, and any other kind a removal at the current count, so the list must
 * already have changed when it runs.
 */
package app.ui;

import app.adapter.CourseListAdapter;

public final class AdapterNotifyRunnable implements Runnable {
    public final int kind;
    public final CourseHomeFragment owner;

    public AdapterNotifyRunnable(CourseHomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int position;
        CourseListAdapter adapter;
        switch (this.kind) {
            case 0:
                adapter = this.owner.courseAdapter;
                position = adapter.getItemCount() - 1;
                adapter.notifyItemInserted(position);
                return;
            default:
                adapter = this.owner.courseAdapter;
                // After a removal the count equals the removed row's index: 11 rows become 10, so
                // row 10 is reported.
                position = adapter.getItemCount();
                adapter.notifyItemRemoved(position);
        }
    }
}
