package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nav.NavFragmentBase;

/**
 * Bottom-navigation binding. p() clears the flags and writes nothing to the views.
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
     * Views pass straight to the base. This constructor does not call t(), so the flags stay 0
     * until t() runs.
     */
    public BottomNavBinding(S.c_2 bindingComponent, View rootView, LinearLayout root, BottomNavigationView navigation, View divider) {
        super(bindingComponent, rootView, root, navigation, divider);
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Sets bit 0x2, but whatever the bits, p() runs no view update.
            this.mDirtyFlags = 0x2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            final NavFragmentBase navFragment = (NavFragmentBase) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void p() {
        // Only clears the flags, so s() turns false without any view being touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
