package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.spinner.AppSpinner;

import app.hilt.BindingHandler;
import app.hilt.StoreListViewModel;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds no bound variables: D keeps no values and executeBindings() writes no views.
 */
public final class SpinnerListBinding extends RefreshListBinding2 {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(2131296396, 1);
		sparseIntArray.put(2131297256, 2);
		sparseIntArray.put(2131297129, 3);
		sparseIntArray.put(2131297127, 4);
	}

	/**
	 * Indexes 1 and 4 are cast and reported as accepted, without being stored. A wrong type throws
	 * ClassCastException; any other index returns false.
	 */
	@Override
	public final boolean setVariable(int index, Object localObject) {
		switch (index)
		{
			default:
				return false;
			case 1:
				BindingHandler hiltComponent = (BindingHandler) localObject;
				return true;

			case 4:
				StoreListViewModel shopViewModel = (StoreListViewModel) localObject;
				return true;

		}
	}

	/**
	 * Only clears the pending bits, so hasPendingBindings() returns false afterwards.
	 */
	@Override
	public final void executeBindings() {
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
	 * Sets bit 4, so hasPendingBindings() stays true until executeBindings() runs.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public SpinnerListBinding(DataBindingComponent bindingComponent, View view, RecyclerView list, SmartRefreshLayout refreshLayout,
			AppSpinner spinner, CoordinatorLayout coordinator) {
		super(bindingComponent, view, list, refreshLayout, spinner, coordinator);
	}

  public SpinnerListBinding(View view) {
    this(view, mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private SpinnerListBinding(View view, Object[] bindings) {
    // Five slots, indices 0 to 4: root coordinator (0), app bar (1), spinner (2), refresh
    // layout (3) and list (4). Each cast below must match the view type stored in its slot,
    // or it fails at run time.
    // The constructor takes the views in a different order from the slots: list (4), refresh
    // layout (3), spinner (2), then root (0). Keep the order of these arguments in step with
    // the variables above when editing.
    this(null, view, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (AppSpinner) bindings[2], (CoordinatorLayout) bindings[0]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    RecyclerView recyclerView = (RecyclerView) bindings[4];
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[3];
    AppSpinner spinner = (AppSpinner) bindings[2];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
    // -1L sets all 64 flag bits, as in the other inline cases.
    this.mDirtyFlags = -1L;
    // Here the root is reached through the binding's field rather than through bindings[0]
    // as in the other inline cases. The tag is cleared only after the match above.
    this.coordinatorLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
