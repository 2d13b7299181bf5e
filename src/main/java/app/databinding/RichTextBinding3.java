/*
 * setVariable with id 2 stores the tip, sets flag bit 1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then, if bit 1 or 2 is set, hands the tip's content
 * to the rich text view. The constructor ends with invalidateAll, so a first pass runs even before
 * any tip arrives and binds null content.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dornelor.library.core.view.richtext.RichTextView;

import app.checkout.view.DonateTip;
import androidx.databinding.ViewDataBinding;

/**
 * Donation tip of a suborder: the tip's rich-text content under a fixed subtitle. The DonateTip is
 * set under variable id 2.
 */
public final class RichTextBinding3 extends RichTextBinding2 {
    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public DonateTip mTip;

    public RichTextBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private RichTextBinding3(View view, Object[] bindings) {
        // Slot 2 feeds the rich-text parameter and slot 1 the subtitle, the reverse of their slot
        // order; slot 0 is the root layout.
        super(null, view, (RichTextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.richText.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DonateTip tip = this.mTip;
        // Bit 1 (a new tip) or bit 2 (invalidateAll) rebinds the content.
        long changed = dirtyFlags & 3L;
        String content = null;
        if (changed != 0L && tip != null) {
            content = tip.getContent();
        }
        if (changed != 0L) {
            this.richText.setRichString(content);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            // Other ids return false, telling the caller this binding has no such variable.
            return false;
        }
        this.mTip = (DonateTip) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
