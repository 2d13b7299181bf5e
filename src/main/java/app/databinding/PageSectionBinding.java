/*
 * Binding for a section layout with one image and five TextViews, which mapBindings finds by id
 * into slots 1 to 6. None of these views is kept or written, and BaseBinding2 receives only the
 * root view and a field count of 0. The flag fields use the same object lock as the other
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.TextView;

/**
 * Declares no variables. executeBindings() only clears the flags.
 */
public final class PageSectionBinding extends BaseBinding2 {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * No initializer: starts at 0, so nothing is pending until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDICES.put(2131296755, 1);
        VIEW_INDICES.put(2131296911, 2);
        VIEW_INDICES.put(2131297277, 3);
        VIEW_INDICES.put(2131297077, 4);
        VIEW_INDICES.put(2131297109, 5);
        VIEW_INDICES.put(2131297317, 6);
    }

    /**
     * Takes the field count first and the binding component last.
     */
    public PageSectionBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public PageSectionBinding(View view) {
        // Seven slots: slot 0 for the root ConstraintLayout and slots 1 to 6 from VIEW_INDICES.
        this(view, mapBindings(null, view, 7, null, VIEW_INDICES));
    }

    private PageSectionBinding(View view, Object[] views) {
        this(0, view, null);
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt4 = (TextView) views[4];
        TextView textAt5 = (TextView) views[5];
        TextView textAt3 = (TextView) views[3];
        TextView textAt6 = (TextView) views[6];
        // Set after delegation so that hasPendingBindings is true until invalidateAll replaces the
        // value with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass.
        setRootTag(view);
        invalidateAll();
    }
}
