package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pager-and-tabs binding with no variables. D accepts every id, and p only clears the flags.
 */
public final class TabPagerFragmentBinding extends PagerTabsBinding {

    /**
     * Maps view ids to indices 1 and 2. A repeated id would overwrite the earlier index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131297335, 1);
        sViewsWithIds.put(2131297014, 2);
    }

    public TabPagerFragmentBinding(
        @Nullable S.c_2 bindingComponent,
        @NonNull View view,
        @NonNull ViewPager2 _all,
        @NonNull TabLayout tabLayout
    ) {
        // The parameter named _all is the ViewPager2 and becomes viewPager2.
        super(bindingComponent, view, _all, tabLayout);
    }

    @Override
    public final boolean D(int variableId, @Nullable Object variant) {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 1 keeps s() true until p clears it.
            this.dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int localFieldId2, @Nullable Object obj) {
        return false;
    }
}
