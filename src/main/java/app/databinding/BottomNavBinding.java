package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nav.NavFragmentBase;
import androidx.databinding.DataBindingComponent;

/**
 * Bottom-navigation binding. executeBindings() clears the flags and writes nothing to the views.
 */
public final class BottomNavBinding extends BottomNavBaseBinding {

    // view ids mapped to binding indices
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297290, 1);
        sViewsWithIds.put(2131296917, 2);
        sViewsWithIds.put(2131296918, 3);
    }

    // pending rebind flags
    public long mDirtyFlags;

    /**
     * Views pass straight to the base. This constructor does not call invalidateAll(), so the flags stay 0
     * until invalidateAll() runs.
     */
    public BottomNavBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout root, BottomNavigationView navigation, View divider) {
        super(bindingComponent, rootView, root, navigation, divider);
    }

    public BottomNavBinding(View view) {
        // The count of 4 covers the BottomNavigationView at index 3. That view and the View at
        // index 1 are passed to the constructor without clearing their tags.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private BottomNavBinding(View view, Object[] views) {
        this(null, view, (LinearLayout) views[0], (BottomNavigationView) views[3], (View) views[1]);
        FragmentContainerView fragmentContainerAt2 = (FragmentContainerView) views[2];
        this.mDirtyFlags = -1L;
        // root is the LinearLayout from index 0, which is also the root. Clearing it removes the
        // "layout/activity_main_0" tag.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, but whatever the bits, executeBindings() runs no view update.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            final NavFragmentBase navFragment = (NavFragmentBase) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, so hasPendingBindings() turns false without any view being touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
