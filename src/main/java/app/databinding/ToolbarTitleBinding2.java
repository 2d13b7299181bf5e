/*
 * Binds a detail toolbar. Its title follows the viewModel.result LiveData, and its navigation
 * button navigates up from the host fragment of the current detail listener. The flags are 0x1 for
 * a new result value, 0x2 for detail, 0x4 for viewModel and 0x8 for a full rebind.
 * executeBindings() reads the title again on 0x1, 0x4 or 0x8, and attaches the click listener only
 * on 0x8. The View constructor creates the listener and then calls invalidateAll(), so the first
 * bind has a listener to attach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.order.detail2.DetailItemListener;
import app.order.detail2.DetailViewModel;
import androidx.databinding.ViewDataBinding;

public final class ToolbarTitleBinding2 extends ListToolbarBinding6 implements ClickHandler  {

    /**
     * This maps one view id to slot 2, the recycler view. Slot 1, the toolbar, is found by its
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297127, 2);
    }
    /**
     * The listener is built with source id 1 and forwards clicks to onClick() on this binding.
     */
    public final ClickListener mNavigationCallback;

    public ToolbarTitleBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ToolbarTitleBinding2(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll(), so the first bind already has a listener to attach.
        mNavigationCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is detail and id 4 is viewModel. Any other id returns false.
        if (1 == variableId) {
            this.detail = (DetailItemListener) variable;
            synchronized(this) {
                // detail is read only by onClick at click time, so setting 0x2 alone changes
                // nothing that executeBindings() binds.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (4 == variableId) {
            // Id 4 goes through setViewModel(), so direct callers and setVariable() set the same
            // flag.
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model makes the next bind register its
            // result LiveData again and refresh the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.result, matching the updateLiveDataRegistration(0, ...) call in executeBindings().
                return onChangeViewModelResult((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(MutableLiveData viewModelResult, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class request a rebind, and bit 0x1 makes that
                    // bind read the new title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // detail is read at click time, so the current listener is used. When it is null, the
        // click does nothing.
        DetailItemListener detail = this.detail;
        if (detail != null) {
            // findNavController() needs detail.host to be a fragment inside a navigation host.
            androidx.navigation.fragment.NavHostFragment.findNavController(detail.host).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        MutableLiveData viewModelResult = null;
        String viewModelResultValue = null;

        // The mask 0xd covers bits 0x1, 0x4 and 0x8 but not 0x2. For example, a change to only
        // detail gives 0x2, which updates neither the title nor the listener.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                // The registration is updated even with a null LiveData, so replacing the view
                // model with one that lacks a result drops the old observation.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultValue = (String) viewModelResult.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind, because mNavigationCallback never
            // changes after construction.
            this.toolbar.setNavigationOnClickListener(mNavigationCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.toolbar.setTitle(viewModelResultValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): detail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
