/*
 * Binds an ItemsListItem selection to a list container. setVariable() stores the selection and
 * sets a dirty bit. executeBindings() shows the divider whenever a selection is present. It also
 * sets the root layout's elevation from one of two dimension resources, chosen by the item's
 * selected flag. The constructor maps five slots from the root, clears the tags on the divider and
 * root layout, and ends with invalidateAll() so that the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.view.ItemsListItem;

import net.dornelor.library.core.view.recycler.RecyclerView;
import androidx.databinding.ViewDataBinding;

public final class ListBinding2 extends ListBindingBase {

    /**
     * Slots 2 to 4 are found by view id; slot 4 is the RecyclerView handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0 marks a changed selection, bit 1 a full rebind.
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131296431, 2);
        sViewsWithIds.put(2131296911, 3);
        sViewsWithIds.put(2131297128, 4);
    }

    public ListBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ListBinding2(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (RecyclerView) bindings[4]);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first executeBindings() sets both the divider visibility
        // and the elevation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (2 == variableId) {
            mSelection = (ItemsListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemsListItem selection = mSelection;
        boolean hasSelection = false;
        long maskedFlags = dirtyFlags & 3L;
        float rootLayoutElevation;
        if (maskedFlags != 0L) {
            boolean selectionSelected = false;
            // hasSelection depends only on the selection being non-null, not on its selected flag,
            // so an item that is set but not selected still shows the divider.
            if (selection != null) {
                selectionSelected = selection.selected;
                hasSelection = true;
            }
            if (maskedFlags != 0L) {
                // Bits 2 and 3 record which branch was taken; they lie outside the 3 mask checked
                // below, so they do not change whether the views are written.
                dirtyFlags |= selectionSelected ? 8L : 4L;
            }
            // Example: selected true picks the first dimension; false or a null selection picks
            // the second.
            rootLayoutElevation = this.rootLayout.getResources().getDimension(selectionSelected ? 2131165336 : 2131165331);
        } else {
            rootLayoutElevation = 0.0F;
        }
        if ((dirtyFlags & 3L) != 0L) {
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.divider, hasSelection);
            // View.setElevation() exists only from API 21, so builds below that skip the
            // elevation.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setElevation(rootLayoutElevation);
            }
        }
    }
}
