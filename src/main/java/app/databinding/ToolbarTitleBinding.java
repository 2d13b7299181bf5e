/*
 * Binds a toolbar's title and its navigation click. The title follows a MutableLiveData<String>
 * taken from the bound ExhibitionDetailViewModel, and the click navigates up from the fragment of
 * an ExhibitionDetailHolder. mDirtyFlags, changed under synchronized(this), uses bit 1 for a new
 * LiveData value, 2 for a new holder, 4 for a new model and 8 for invalidateAll. Each pass that
 * refreshes the title registers the current LiveData again at local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import exhibition.ExhibitionDetailHolder;
import exhibition.ExhibitionDetailViewModel;
import androidx.databinding.ViewDataBinding;

public final class ToolbarTitleBinding extends ListToolbarBinding3
        implements ClickHandler {

    /**
     * Maps one view id to slot 2, the RecyclerView.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(2131297127, 2);
    }

    public ToolbarTitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // bindings holds the inflated layout's views by index
    private ToolbarTitleBinding(View root, Object[] bindings) {
        super(null, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1]);

        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);

        this.topAppBar.setTag(null);

        super.setRootTag(root);

        this.mCallback1 = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;

        // Variable id 1 sets the holder used by onClick. Its bit 2 is outside both masks 13 and 8,
        // so the rebind it requests changes no view.
        if (1 == variableId) {

            this.viewModel = (ExhibitionDetailHolder) variable;

            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(1);

            requestRebind();

            result = true;

        } else if (4 == variableId) {
            setModel((ExhibitionDetailViewModel) variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Also reached through setVariable with id 4; bit 4 makes the next pass fetch the LiveData
     * again and reset the title.
     */
    public final void setModel(ExhibitionDetailViewModel model) {
        this.adapterHolder = model;

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(4);

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean result;

        // Only local field 0, the LiveData registered in executeBindings, is observed; any other
        // id returns false.
        if (localFieldId == 0) {
            result = onChangeModelResultLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObject, fieldId);
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeModelResultLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> resultLiveData, int fieldId) {
        boolean result;

        // fieldId 0 signals a new LiveData value: bit 1 makes the next pass read it again, and
        // returning true lets the base class schedule that pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void onClick(int viewId, View viewInstance) {
        // viewId is ignored because mCallback1 is the only listener; with no holder the click does
        // nothing.
        ExhibitionDetailHolder holderInstance = this.viewModel;

        if (holderInstance != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(holderInstance.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        String variable_titleValue;
        long references_flags;
        androidx.lifecycle.MutableLiveData<java.lang.String> variable_resultLiveData;
        ExhibitionDetailViewModel variable_model;

        synchronized (this) {
            references_flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        variable_model = this.adapterHolder;
        variable_titleValue = null;

        // Mask 13 = 8 | 4 | 1. After construction the flags are 8, and 8 & 13 = 8, so the model is
        // read and the title is set to null until a model with a value arrives.
        if ((references_flags & 13L) != 0L) {
            variable_resultLiveData = null;

            if (variable_model != null) {
                variable_resultLiveData = variable_model.getResultLiveData();
            }

            // Also called with null, so the previously observed LiveData is dropped when the model
            // is cleared or replaced.
            updateLiveDataRegistration(0, variable_resultLiveData);

            if (variable_resultLiveData != null) {
                variable_titleValue = (String) variable_resultLiveData.getValue();
            }
        }

        // Bit 8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation.
        if ((references_flags & 8L) != 0L) {
            this.topAppBar.setNavigationOnClickListener(this.mCallback1);
        }

        if ((references_flags & 13L) != 0L) {
            this.topAppBar.setTitle(variable_titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
