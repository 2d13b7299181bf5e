/*
 * Binds a list screen: an app bar with a toolbar and title above a refreshable RecyclerView. The
 * title comes from a count LiveData of the ListViewModel, which executeBindings() registers under
 * local field 0. When that LiveData changes, onFieldChange() marks bit 1 and the next pass
 * reformats the title. The toolbar's navigation listener is attached only on the pass marked by
 * invalidateAll(). A navigation click goes to onClick(), which navigates up through the item
 * model's fragment when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import tracking.TrackingCallback;
import tracking.ListViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListScreenBinding extends ListToolbarBindingBase implements ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The bits are 1 for a count change, 2 for a new item model, 4 for a new view model and 8 for
     * a full invalidation. The constructor replaces -1 with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131296919, 3);
        viewIdMap.put(2131297421, 4);
        viewIdMap.put(2131296396, 5);
        viewIdMap.put(2131297129, 6);
        viewIdMap.put(2131297127, 7);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            mItemModel = ((TrackingCallback) variable);
            synchronized (this) {
                // Bit 2 is outside executeBindings()'s mask of 13. The item model is read only on click, so
                // setting it causes no view work.
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        else if (4 == variableId) {
            setViewModel((ListViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(final ListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        TrackingCallback itemModel = mItemModel;
        // With no item model a navigation click does nothing, and the viewId argument is not
        // consulted.
        if (null != itemModel) {
            androidx.navigation.fragment.NavHostFragment.findNavController(itemModel.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ListViewModel viewModel = mViewModel;
        Integer viewModelStatusLiveDataValue = null;
        String titleViewResourcesGetStringUnsafeViewModelStatusLiveDataValue = null;

        // 13 covers bits 1, 4 and 8, so a count change, a new view model or invalidateAll() each
        // rebuilds the title. Example: with only setViewModel() since the last pass the flags are
        // 4, and 4 & 13 = 4, so the title is refreshed.
        long dirty = dirtyFlags & 13L;
        if (dirty != 0) {
            androidx.lifecycle.LiveData viewModelStatusLiveData = null;
            if (viewModel != null) {
                viewModelStatusLiveData = viewModel.getCount();
            }
            // This runs on every matching pass, passing null when there is no view model. It uses
            // id 0, the same id onFieldChange() checks.
            updateLiveDataRegistration(0, viewModelStatusLiveData);

            if (viewModelStatusLiveData != null) {
                // The value may be null when there is no view model, no LiveData or no value yet,
                // and it is still passed as the format argument.
                viewModelStatusLiveDataValue = (Integer) viewModelStatusLiveData.getValue();
            }
            titleViewResourcesGetStringUnsafeViewModelStatusLiveDataValue = titleView.getResources().getString(2131952089, viewModelStatusLiveDataValue);
        }

        // Only invalidateAll() sets bit 8, so the listener is attached after construction and
        // again after each later invalidateAll().
        if ((dirtyFlags & 8L) != 0) {
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(titleView, titleViewResourcesGetStringUnsafeViewModelStatusLiveDataValue);
        }
    }

    /**
     * Created once in the constructor, with this binding as its handler and id 1.
     */
    public final ClickListener navigationClickListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        // Field 0 is the id given with statusLiveData in executeBindings(). Bit 1 lies within mask 13, so the
        // next pass refreshes the title. Any other index leaves the flags unchanged.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData statusLiveData = (androidx.lifecycle.LiveData) mutablesData;
            if (mutablesIndex == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    public ListScreenBinding(final View root) {
        // 8 is the bindings array size, and viewIdMap places five views found by id in slots 3 to
        // 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ListScreenBinding(final View root, final Object[] bindings) {
        // Slots 0 to 2 hold the root LinearLayout, the toolbar and the title. Slots 5 to 7 hold
        // the app bar, the refresh layout and the RecyclerView.
        super(null, root, (AppBarLayout) bindings[5], (LinearLayout) bindings[0], (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[6], (MaterialToolbar) bindings[1], (TextView) bindings[2]);
        container.setTag(null);
        toolbar.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() marks the pass that attaches it.
        navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
