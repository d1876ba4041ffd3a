/*
 * Groups a header text, a list and their enclosing LinearLayout with an int layoutId chosen by the
 * caller; the constructor only stores them.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
   public final int layoutId;
   public final LinearLayout rootLayout;
   public final TextView headerText;
   public final RecyclerView listView;

   public ListHeaderBinding(LinearLayout rootLayout, TextView headerText, RecyclerView listView, int layoutId) {
      this.layoutId = layoutId;
      this.rootLayout = rootLayout;
      this.headerText = headerText;
      this.listView = listView;
   }
}
