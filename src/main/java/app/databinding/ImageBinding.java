/*
 * Binding for a layout with one image view and no variables: the view-taking constructor maps the
 * root, clears the image tag and schedules a pass through invalidateAll(), after which
 * executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Single-image binding. Its constructor takes the views directly and does not call invalidateAll(), so
 * dirtyFlags stays 0 until invalidateAll() runs.
 */
public final class ImageBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    public ImageBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ImageBinding(View view) {
        // mapBindings fills a one-slot array from the view tree, and the private constructor casts
        // slot 0 to the image view.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private ImageBinding(View view, Object[] bindings) {
        this(null, view, (SimpleDraweeView) bindings[0]);
        // -1 marks every bit pending until invalidateAll() overwrites it with 0x1.
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
