/*
 * Defines only the reminder row holder. It keeps the row and an action view supplied by the
 * caller, so the caller decides which child acts as the action.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list of reminders. */
public class ReminderAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View actionView;

        public ViewHolder(View itemView, View actionView) {
            super(itemView);
            this.actionView = actionView;
        }
    }
}
