/*
 * Gives a RecyclerView a linear layout manager built from the view's own context, using the
 * orientation and reverse flag passed in.
 */
package helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView set-up helpers. */
public class RecyclerViewUtils {
    public static void setupHorizontal(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }
}
