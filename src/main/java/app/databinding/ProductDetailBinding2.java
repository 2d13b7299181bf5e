/*
 * Binding for a layout with no variables. The constructor maps twelve view slots from the root,
 * clears the root layout's tag and calls invalidateAll(). executeBindings() only zeroes the dirty
 * flag. The class extends ViewDataBinding directly and keeps no view fields, so the mapped views
 * are not stored on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables, and executeBindings() only clears the flag.
 */
public final class ProductDetailBinding2 extends ViewDataBinding {

    /**
     * Eleven ids mapped to slots 1 to 11; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296799, 1);
        sViewsWithIds.put(2131297355, 2);
        sViewsWithIds.put(2131297354, 3);
        sViewsWithIds.put(2131297353, 4);
        sViewsWithIds.put(2131297223, 5);
        sViewsWithIds.put(2131297222, 6);
        sViewsWithIds.put(2131297306, 7);
        sViewsWithIds.put(2131297305, 8);
        sViewsWithIds.put(2131297197, 9);
        sViewsWithIds.put(2131297196, 10);
        sViewsWithIds.put(2131296800, 11);
    }

    public ProductDetailBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ProductDetailBinding2(View root, Object[] bindings) {
        // Zero observed fields, which matches the absence of any variable.
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings() reports pending work until the first executeBindings().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so callers are always told that the variable was
        // set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
