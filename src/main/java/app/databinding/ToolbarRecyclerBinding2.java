package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import address.ToolbarState;
import address.ToolbarViewModel;
import holder.ClickHandler;
import holder.ClickListener;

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
        this(root, S.j_2.v(root, 3, null, sViewsWithIds));
    }

    // The view array has to be mapped before the superclass constructor can receive its views.
    private ToolbarRecyclerBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        this.toolbar.setTag(null);

        C(root);
        // p() attaches this listener to the toolbar, so it is created before t() marks the binding
        // for its first pass.
        navigationClickListener = new ClickListener(this, 1);
        t();
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x1 is recorded, but p() does not read it. The model is only read at click time, so
        // swapping it needs no redraw.
        if (1 == variableId) {
            mModel = (ToolbarState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            n(1);
            y();
        }
        else if (4 == variableId) {
            ToolbarViewModel toolbarState = (ToolbarViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int id, View view) {
        boolean modelJavaLangObjectNull = false;
        ToolbarState model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            C2.h.a(model.fragment).d();
        }
    }

    @Override
    public final void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only t() sets 0x4, so the listener is attached on a full rebind, not on each model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    /**
     * All bits stay set until the constructor's t() call narrows them to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
