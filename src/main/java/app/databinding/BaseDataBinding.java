package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the data bindings whose layouts declare no variables: holds the root and the layout's
 * image, and has nothing to bind.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final ImageView imageView;

    public BaseDataBinding(View root, ImageView imageView) {
        super((Object) null, root, 0);
        this.imageView = imageView;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
