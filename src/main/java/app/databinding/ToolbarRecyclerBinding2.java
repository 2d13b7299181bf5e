package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.address.AddressItemListener;
import app.address.AddressViewModel;
import app.holder.ClickHandler;
import app.holder.ClickListener;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar-over-list binding. Navigation clicks come back through onClick by way of the
 * ClickListener.
 */
public final class ToolbarRecyclerBinding2 extends RecyclerToolbarBaseBinding2 implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297127, 2);
    }
    public final ClickListener navigationClickListener;

    public ToolbarRecyclerBinding2(View root) {
        // The 3 covers indices 0 to 2, which the private constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private ToolbarRecyclerBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        this.toolbar.setTag(null);

        setRootTag(root);
        // executeBindings() attaches this listener to the toolbar, so it is created before invalidateAll() marks the binding
        // for its first pass.
        navigationClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x1 is recorded, but executeBindings() does not read it. The model is only read at click time, so
        // swapping it needs no redraw.
        if (1 == variableId) {
            this.model = (AddressItemListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (4 == variableId) {
            AddressViewModel toolbarState = (AddressViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int id, View view) {
        boolean modelJavaLangObjectNull = false;
        AddressItemListener model = this.model;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            androidx.navigation.fragment.NavHostFragment.findNavController(model.getFragment()).navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x4, so the listener is attached on a full rebind, not on each model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll() call narrows them to 0x4.
     */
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
