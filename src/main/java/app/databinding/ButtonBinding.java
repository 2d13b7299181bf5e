package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.ext.ViewExtensionsKt;

public final class ButtonBinding extends AbstractButtonBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131296800, 3);
        viewIdMap.put(2131297054, 4);
        viewIdMap.put(2131296799, 5);
    }

    public ButtonBinding(final View root) {
        // Asks for six slots. Slot 0 is the root, slot 1 the text view, slot 2 the button, and
        // slots 3 to 5 come from viewIdMap.
        this(root, S.j_2.v(root, 6, null, viewIdMap));
    }

    private ButtonBinding(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (TextView) bindings[1]);
        actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        C(root);
        t();
    }

    @Override
    public final boolean D(final int variableId, final Object variable) {
        if (2 == variableId) {
            // The bound variable's type is never instantiated, so only null is accepted
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String addToCart = null;

        long dirty = dirtyFlags & 3L;
        if (dirty != 0) {
            // A single null format argument is passed, so the label is always built from null.
            addToCart = actionButton.getResources().getString(2131952254, new Object[]{null});
        }

        if (dirty != 0) {
            ViewExtensionsKt.setClickAction(actionButton, addToCart, null, null, null);
            // textView always receives null text.
            m1.a_2.g(textView, null);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // Bit 2 marks the first pass and bit 1 comes from D. Mask 3 in p() reacts to either.
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(final int localFieldId, final int mutablesIndex, final Object mutablesData) {
        return false;
    }
}
