/*
 * Concrete LabelValueBinding for a RelativeLayout root that maps two views by id and binds no
 * variable. setVariable() accepts any id, and executeBindings() only clears the flags. The start
 * bit from invalidateAll() keeps hasPendingBindings() true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RelativeLabelBinding extends LabelValueBinding {

    /**
     * Maps two view ids to slots 1 and 2 of the mapBindings result. Slot 0 is the RelativeLayout
     * root, so three slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297386, 1);
        sViewsWithIds.put(2131296883, 2);
    }

    /**
     * This initializer runs before the constructor body, so the invalidateAll() call there leaves the flags at
     * 1.
     */
    public long dirtyFlags = -1L;

    public RelativeLabelBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private RelativeLabelBinding(@NonNull View view, Object[] mapBindings) {
        // Slot 2 becomes label and slot 1 becomes value, the reverse of slot order. A view of
        // another type in either slot throws ClassCastException.
        super(null, view, (TextView) mapBindings[2], (TextView) mapBindings[1]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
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
