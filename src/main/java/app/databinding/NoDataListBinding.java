/*
 * Binds a FrameLayout-rooted layout through the data-binding library. The constructor maps views
 * into slots, hands the image view to BaseDataBinding and marks itself dirty. executeBindings
 * clears that mark without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.robin.owyfj.R;

public final class NoDataListBinding extends BaseDataBinding {
   /**
    * Maps each child id to its slot in the array from mapBindings; slot 0 is the root, making six
    * slots in all.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.rv_previous, 1);
      VIEW_IDS.put(R.id.progress_bar, 2);
      VIEW_IDS.put(R.id.no_data_layout, 3);
      VIEW_IDS.put(R.id.no_data_image, 4);
      VIEW_IDS.put(R.id.no_data_text, 5);
   }

   public NoDataListBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
   }

   // Receives the views mapped once so the image can be handed to the base constructor.
   private NoDataListBinding(View view, Object[] bindings) {
      // bindings[4] is the view mapped from no_data_image.
      super(view, (ImageView)bindings[4]);
      ((FrameLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Setting 1 before requestRebind keeps hasPendingBindings true until executeBindings runs.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }
}
