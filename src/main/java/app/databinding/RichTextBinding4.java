/*
 * Maps a layout onto RichTextBinding2, passing the items_filter RichTextView in slot 2 and the
 * TextView in slot 1, then clears the binding tags and tags the root. There is no data to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.dornelor.library.core.view.richtext.RichTextView;

import tw.com.cydatro.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bindable variables. executeBindings() writes nothing to the views and only clears the flags.
 */
public final class RichTextBinding4 extends RichTextBinding2 {
    /**
     * All ones until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, so setting an unknown variable never returns
        // false.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Four slots: the outer ConstraintLayout at 0, root at 1, items_filter at 2 and
        // items_content at 3.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.items_filter, 2);
        sViewsWithIds.put(R.id.items_content, 3);
    }

    public RichTextBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RichTextBinding4(View view, Object[] bindings) {
        super(null, view, (RichTextView) bindings[2], (TextView) bindings[1]);
        RichTextView richTextView = (RichTextView) bindings[2];
        View contentView = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Narrows the flags to bit 1 and asks for the first rebind, which just clears that bit.
        invalidateAll();
    }
}
