/*
 * Concrete StepperBinding2 for a ConstraintLayout root with one StepperView mapped by id, binding
 * no variable. setVariable() accepts every id, executeBindings() only clears the flags, and
 * invalidateAll() sets bit 1. As a result, hasPendingBindings() is true from construction until
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.stepper.StepperView;
import androidx.databinding.ViewDataBinding;

public final class StepperItemBinding extends StepperBinding2 {

    /**
     * Maps the stepper's view id to slot 1. mapBindings is asked for two slots, with the root at
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297294, 1);
    }

    /**
     * This initializer runs after the super call returns but before the rest of the constructor
     * body. invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public StepperItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private StepperItemBinding(@NonNull View view, Object[] mapBindings) {
        // The cast throws ClassCastException if slot 1 holds anything other than a StepperView.
        super(null, view, (StepperView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }
}
