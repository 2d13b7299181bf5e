package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.holder.ClickHandler;
import app.holder.ClickListener;
import app.order.suborder.SubOrderListener;
import app.order.suborder.SubOrderViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose toolbar title follows the form state's message live data, and whose navigation
 * icon goes through onClick.
 */
public final class ToolbarFormBinding2 extends RecyclerToolbarPagerBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297127, 2);
    }
    public final ClickListener navigationClickListener;

    public ToolbarFormBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private ToolbarFormBinding2(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        this.toolbar.setTag(null);

        setRootTag(root);
        // executeBindings() attaches this listener, so it is created before invalidateAll() marks the first pass.
        navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets bit 0x2, which is outside the title mask, so storing this model never retitles
        // the toolbar. It is only read when the navigation icon is clicked.
        if (1 == variableId) {
            this.secondaryModel = (SubOrderListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            setFormState((SubOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Callable directly as well as through setVariable(4). It sets bit 0x4, which lies inside the title
     * mask, so the next pass re-reads the message.
     */
    public final void setFormState(SubOrderViewModel FormState) {
        this.primaryModel = FormState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        boolean secondaryModelJavaLangObjectNull = false;
        // Copied to a local once, so the null check and the use see the same object. A null model
        // ignores the click.
        SubOrderListener secondaryModel = this.secondaryModel;

        secondaryModelJavaLangObjectNull = (secondaryModel) != (null);
        if (secondaryModelJavaLangObjectNull) {
            androidx.navigation.fragment.NavHostFragment.findNavController(secondaryModel.fragment).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are snapshotted and cleared under the lock, and the work happens outside it, so
        // bits set during this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubOrderViewModel formState = this.primaryModel;
        String toolbarTitle = null;
        // bit 0: title live data changed, bit 2: form state replaced, bit 3: full rebind
        long titleDirtyFlags = dirtyFlags & 0xdL;

        // 0xd is 0x1|0x4|0x8. A lone 0x2 from setVariable(1) gives 0x2 & 0xd = 0, and the title is left
        // alone.
        if (titleDirtyFlags != 0) {
            MutableLiveData<String> formStateMessageLiveData = null;
            if (formState != null) {
                formStateMessageLiveData = formState.getMessageLiveData();
            }

            // Index 0 must match case 0 in onFieldChange(), which routes this live data's change notices. It
            // is passed even when null.
            updateLiveDataRegistration(0, formStateMessageLiveData);

            if (formStateMessageLiveData != null) {
                // A null form state, live data or value all reach setTitle as null.
                toolbarTitle = formStateMessageLiveData.getValue();
            }
        }

        // Only invalidateAll() sets 0x8, so the listener is attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if (titleDirtyFlags != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1 to 0x4 bits. The title is still re-read because 0x8
            // lies inside the title mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormState$liveData(object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormState$liveData(Object object, int fieldId) {
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        // Only field id 0 marks bit 0x1 and reports a change. The cast throws if the object is not
        // a MutableLiveData.
        if (0 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
