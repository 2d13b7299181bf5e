/*
 * Binds a layout holding a MaterialButton and a TextView. The constructor maps the views from the
 * root, clears their binding tags and calls invalidateAll(), so the first executeBindings() fills
 * both views. setVariable() handles id 2 by setting bit 1. When either bit 1 or bit 2 is set,
 * executeBindings() formats a string resource with one null argument and passes it to
 * setClickAction() on the button, then sets the text view's text to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonBinding extends AbstractButtonBinding {
    /**
     * Each key is a view id that mapBindings() looks up under the root, and the value is the slot
     * in the bindings array where that view is stored.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit as dirty until invalidateAll() in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131296800, 3);
        viewIdMap.put(2131297054, 4);
        viewIdMap.put(2131296799, 5);
    }

    public ButtonBinding(final View root) {
        // 6 is the size of the bindings array, and slot 0 holds the root layout.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private ButtonBinding(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (TextView) bindings[1]);
        actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // This must come after the views are assigned, because the pass it schedules writes to
        // actionButton and textView.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            // The bound variable's type is never instantiated, so only null is accepted
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String addToCart = null;

        long dirty = dirtyFlags & 3L;
        if (dirty != 0) {
            addToCart = actionButton.getResources().getString(2131952254, new Object[]{null});
        }

        if (dirty != 0) {
            ViewExtensionsKt.setClickAction(actionButton, addToCart, null, null, null);
            TextViewBindingAdapter.setText(textView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the first pass and bit 1 comes from D. Mask 3 in executeBindings() reacts to either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object mutablesData, final int mutablesIndex) {
        return false;
    }
}
