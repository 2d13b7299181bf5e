/*
 * Concrete PagerTabsBinding for a LinearLayout root with a TabLayout and a ViewPager2 mapped by
 * id, and no variables. Construction maps the views, clears the root's tag, sets the root tag and
 * calls invalidateAll(). executeBindings() only clears the flags, so the binding does no view
 * work, and hasPendingBindings() turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

public final class TabPagerFragmentBinding extends PagerTabsBinding {

    /**
     * View-id-to-slot table: one id goes to slot 1, which holds the tab layout, and one to slot 2,
     * which holds the pager. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131297335, 1);
        sViewsWithIds.put(2131297014, 2);
    }

    public TabPagerFragmentBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view,
        @NonNull ViewPager2 _all,
        @NonNull TabLayout tabLayout
    ) {
        super(bindingComponent, view, _all, tabLayout);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variant) {
            // Every id is accepted and the value is ignored.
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
            // Bit 1 keeps hasPendingBindings() true until p clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int localFieldId2) {
        return false;
    }

    public TabPagerFragmentBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TabPagerFragmentBinding(View view, Object[] bindings) {
        // Slot 2 is passed as the pager and slot 1 as the tabs, so the argument order is the
        // reverse of slot order.
        this(null, view, (ViewPager2) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[1]);
        ViewPager2 pager2 = (ViewPager2) bindings[2];
        com.google.android.material.tabs.TabLayout tabs1 = (com.google.android.material.tabs.TabLayout) bindings[1];
        // Set after the this(...) call returns, then narrowed to 1 by invalidateAll().
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
