/*
 * Concrete binding for a LinearLayout holding a TabLayout and a ViewPager2, with no data bound:
 * the constructor maps three views, passes slots 2 and 1 to TabPagerBinding3, clears the root tag
 * and calls invalidateAll(), whose 0x1 bit executeBindings() simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

public final class ViewPagerTabBinding extends TabPagerBinding3 {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public ViewPagerTabBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    private ViewPagerTabBinding(View view, Object[] bindings) {
        super(null, view, (ViewPager2) bindings[2], (TabLayout) bindings[1]);
        // -1 is overwritten by invalidateAll() a few lines later.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        // Both children are found by id and go to slots 1 and 2, and slot 0 is the root.
        viewIds.put(2131297335, 1);
        viewIds.put(2131297014, 2);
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

}
