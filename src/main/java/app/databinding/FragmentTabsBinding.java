package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.tabs.TabLayout;

/**
 * Holds no bound variables: D keeps no values and p() writes no views.
 */
public final class FragmentTabsBinding extends TabbedToolbarBinding {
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

	/**
	 * Returns true for every index, without casting or storing the value.
	 */
	@Override
	public final boolean D(int index, Object localObject) {
		return true;
	}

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
	 * Sets bit 1, so s() stays true until p() clears it.
	 */
	@Override
	public final void t() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		y();
	}

	@Override
	public final boolean w(int localFieldId, int fieldId, Object object) {
		return false;
	}

	/**
	 * Eight views go to TabbedToolbarBinding in this order. The two TextView parameters share a
	 * type and are matched only by position.
	 */
	public FragmentTabsBinding(S.c_2 bindingComponent, View view, AppBarLayout appBar, MaterialButton button,
			TextView firstText, RecyclerView list, TabLayout tabLayout, TextView secondText, MaterialToolbar toolbar) {
		super(bindingComponent, view, appBar, button, firstText, list, tabLayout, secondText, toolbar);
	}
}
