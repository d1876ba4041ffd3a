/*
 * Data-binding object for a layout with no bound variables. The constructor maps the view tree
 * once and hands one ImageView to the base class. The dirty flag only records whether the first
 * rebind has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.robin.owyfj.R;

public final class DownloadingClassesBinding extends BaseDataBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    public DownloadingClassesBinding(View root) {
        // mapBindings fills a 5-slot array, with slots 1 to 4 placed by viewIds, so bindings[3] is
        // the view with id no_corse_image.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private DownloadingClassesBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[3]);

        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        // Stores this binding on the root under the dataBinding tag key, so code holding only the
        // view can retrieve the binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until executeBindings clears it.
            // Both methods use the same lock.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_downloading_classes, 1);
        viewIds.put(R.id.no_item_layout, 2);
        viewIds.put(R.id.no_corse_image, 3);
        viewIds.put(R.id.no_item, 4);
    }
}
