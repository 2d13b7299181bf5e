/*
 * Binds a toolbar whose navigation click moves up through a fragment's NavController.
 * invalidateAll sets the 4 bit, and executeBindings attaches the single shared ClickListener only
 * when that bit is present. The fragment holder stored by setVariable under id 1 is looked up
 * inside onClick, not captured at bind time. The view pager and tab layout are mapped into fields
 * but get no bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;

import app.hilt.StoreListAuxViewModel;
import app.hilt.StoreListFragmentHolder;
import androidx.databinding.ViewDataBinding;

public final class TabPagerBinding2 extends TabPagerBinding implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created once in the constructor with this binding as handler and id 1. onClick ignores the
     * id.
     */
    public final ClickListener mCallback95;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The navigation listener is only set on a full rebind.
        if ((flags & 4) == 0) {
            return;
        }
        this.toolbar.setNavigationOnClickListener(this.mCallback95);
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
            // This replaces any pending bits with 4, the single bit that makes executeBindings() attach the
            // listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // A new pager state sets bit 1, which executeBindings() skips. The listener stays valid because
        // handleClick reads mPagerState on each click.
        if (1 == i) {
            this.mPagerState = (StoreListFragmentHolder) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        // Id 4 returns true, and the cast still throws ClassCastException for a non-null object of
        // another type.
        if (4 == i) {
            StoreListAuxViewModel viewModel = (StoreListAuxViewModel) obj;
            return true;
        }
        // Any other id returns false and changes nothing.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TabPagerBinding2(View view) {
        // Five slots: index 0 is the root layout and 1 is the tagged toolbar. Slots 2 to 4 come
        // from viewIdMap, with the tab layout at 3 and the pager at 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private TabPagerBinding2(View view, Object[] views) {
        super(null, view, (ViewPager2) views[4], (MaterialToolbar) views[1], (TabLayout) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll(), since executeBindings() hands this field to the toolbar.
        this.mCallback95 = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131296396, 2);
        viewIdMap.put(2131297335, 3);
        viewIdMap.put(2131297014, 4);
    }

    @Override
    public final void onClick(int i, View view) {
        // A null state makes the click do nothing. Otherwise the holder's storeListFragment
        // supplies the NavController, and navigateUp is called on it.
        StoreListFragmentHolder storeListFragmentHolder = this.mPagerState;
        if (storeListFragmentHolder != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(storeListFragmentHolder.storeListFragment).navigateUp();
        }
    }
}
