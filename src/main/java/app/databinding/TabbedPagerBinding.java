/*
 * Binding for a favorites screen with a toolbar, tabs and a ViewPager2, whose toolbar navigation
 * button gets a ClickListener built from this binding and id 1. onClick navigates up, using the
 * NavController found from the fragment held in the stored FavoriteFragmentRef. The constructor
 * maps four slots, creates mCallback4 and calls invalidateAll, and the first executeBindings sees
 * bit 2 and attaches the listener. setVariable stores a FavoriteFragmentRef under id 1 and accepts
 * id 4 without storing it.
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
import app.listing.FavoriteFragmentRef;
import app.listing.FavoriteViewModel;
import androidx.databinding.ViewDataBinding;

public final class TabbedPagerBinding extends PagerToolbarBinding2
        implements ClickHandler {
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Built once with this binding as its handler and id 1, then reused on every bind.
     */
    public final ClickListener mCallback4;

    static {
        // Slots 2 and 3 are found by id and passed as the TabLayout and the ViewPager2; slot 1 is
        // the toolbar.
        VIEW_INDICES.put(2131297335, 2);
        VIEW_INDICES.put(2131297014, 3);
    }

    public TabbedPagerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_INDICES));
    }

    // The bound views have to be looked up before the super constructor can take them.
    private TabbedPagerBinding(View view, Object[] bindings) {
        // The arguments follow the super constructor's order: pager from slot 3, toolbar from slot
        // 1, tabs from slot 2.
        super(null, view, (ViewPager2) bindings[3], (MaterialToolbar) bindings[1], (TabLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // mCallback4 is final and must exist before executeBindings() hands it to the toolbar.
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the only bit executeBindings() checks. Setting viewModel (bit 0) does not
            // attach the listener again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.mViewModel = (FavoriteFragmentRef) variable;
            synchronized (this) {
                // onClick reads mViewModel when the click happens, so a later setVariable takes
                // effect without attaching the listener again.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (4 == variableId) {
            // Id 4 returns true, but the value is not kept.
            FavoriteViewModel favoriteViewModel = (FavoriteViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The field is read when the click happens; with no reference set, the click does nothing.
        FavoriteFragmentRef viewModel = this.mViewModel;
        if (viewModel != null) {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController above it.
            androidx.navigation.fragment.NavHostFragment.findNavController(viewModel.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With flags 1 from setVariable, 1 & 4 gives 0 and the toolbar is not touched; flags 4
        // from invalidateAll give 4 and the listener is set.
        if ((dirtyFlags & 4L) != 0L) {
            this.toolbar.setNavigationOnClickListener(mCallback4);
        }
    }
}
