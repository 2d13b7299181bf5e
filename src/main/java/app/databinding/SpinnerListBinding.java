package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.spinner.AppSpinner;

import store.HiltComponent;
import app.hilt.StoreListViewModel;

/**
 * Holds no bound variables: D keeps no values and p() writes no views.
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
	public final boolean D(int index, Object localObject) {
		switch (index)
		{
			default:
				return false;
			case 1:
				HiltComponent hiltComponent = (HiltComponent) localObject;
				return true;

			case 4:
				StoreListViewModel shopViewModel = (StoreListViewModel) localObject;
				return true;

		}
	}

	/**
	 * Only clears the pending bits, so s() returns false afterwards.
	 */
	@Override
	public final void p() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean s() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets bit 4, so s() stays true until p() runs.
	 */
	@Override
	public final void t() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}
		y();
	}

	@Override
	public final boolean w(int localFieldId, int fieldId, Object object) {
		return false;
	}

	public SpinnerListBinding(S.c_2 bindingComponent, View view, RecyclerView list, SmartRefreshLayout refreshLayout,
			AppSpinner spinner, CoordinatorLayout coordinator) {
		super(bindingComponent, view, list, refreshLayout, spinner, coordinator);
	}
}
