/*
 * A tabbed-toolbar screen with nothing to bind. The constructors map nine view slots and pass
 * eight of them to TabbedToolbarBinding. The flag methods only track whether a rebind is pending:
 * invalidateAll() sets a bit, and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.LinearLayout;

/**
 * Holds no bound variables: D keeps no values and executeBindings() writes no views.
 */
public final class FragmentTabsBinding extends TabbedToolbarBinding {
    /**
     * Maps view ids to slots 1 to 8; slot 0 is the root LinearLayout found through its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296396, 1);
        sparseIntArray.put(2131297390, 2);
        sparseIntArray.put(2131296635, 3);
        sparseIntArray.put(2131296911, 4);
        sparseIntArray.put(2131297329, 5);
        sparseIntArray.put(2131297127, 6);
        sparseIntArray.put(2131297361, 7);
        sparseIntArray.put(2131296491, 8);
    }

	@Override
	public final boolean setVariable(int index, Object localObject) {
		// Returns true for every index, so callers treat any variable as accepted even though
		// nothing is stored.
		return true;
	}

	@Override
	public final void executeBindings() {
		// Zeroing the flags is the whole pass, after which hasPendingBindings() returns false.
		synchronized (this) {
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets bit 1, so hasPendingBindings() stays true until executeBindings() clears it.
	 */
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

	/**
	 * Forwards the views to TabbedToolbarBinding unchanged.
	 */
	public FragmentTabsBinding(DataBindingComponent bindingComponent, View view, AppBarLayout appBar, MaterialButton button,
			TextView firstText, RecyclerView list, TabLayout tabLayout, TextView secondText, MaterialToolbar toolbar) {
		super(bindingComponent, view, appBar, button, firstText, list, tabLayout, secondText, toolbar);
	}

    public FragmentTabsBinding(View view) {
        // 9 slots cover indexes 0 to 8, one past the highest value in sViewsWithIds.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private FragmentTabsBinding(View view, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. Slot 3 is cast to
        // CoordinatorLayout below but is not passed up.
        this(null, view, (AppBarLayout) bindings[1], (MaterialButton) bindings[8], (TextView) bindings[4], (RecyclerView) bindings[6], (TabLayout) bindings[5], (TextView) bindings[7], (MaterialToolbar) bindings[2]);
        AppBarLayout promotion = (AppBarLayout) bindings[1];
        MaterialButton bonusConfirm = (MaterialButton) bindings[8];
        CoordinatorLayout list = (CoordinatorLayout) bindings[3];
        TextView empty = (TextView) bindings[4];
        RecyclerView recycler = (RecyclerView) bindings[6];
        TabLayout tabs = (TabLayout) bindings[5];
        TextView submit = (TextView) bindings[7];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // Set to -1 here, then immediately replaced by 1 in invalidateAll().
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
