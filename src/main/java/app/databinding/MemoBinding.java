/*
 * Binds a memo item to an editable text field and keeps a text watcher attached for two-way
 * editing. setVariable() with id 2 stores the item and sets bit 0x1, invalidateAll() sets bit 0x2,
 * and executeBindings() copies and clears the bits under the lock. It then writes the memo content
 * for either bit and attaches callback only for 0x2. The private constructor maps four views,
 * clears the tags of the root layout and the text field, and ends in invalidateAll() so the first
 * pass does both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.checkout.view.MemoInfoItem;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MemoBinding extends ToolbarBindingBase {
    /**
     * Built during field initialization, before the constructor body, so the first executeBindings() pass can
     * attach it.
     */
    public final MemoTextWatcher callback = new MemoTextWatcher(this);
    public long dirtyFlags = -1;

    public MemoBinding(View view) {
        // viewIds sends two views found by id to slots 2 and 3 of the four-slot array, and slot 1
        // is the text field handed to the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private MemoBinding(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        ((TextInputEditText) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array that mapBindings returns.
        viewIds.put(2131296911, 2);
        viewIds.put(2131296790, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The rebind bit alone still writes the text, because executeBindings() tests the mask 3. It also
            // attaches the watcher.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.mData = (MemoInfoItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // If setVariable() runs after the flags are cleared, it sets 0x1 again and the next pass picks up
        // the new item.
        MemoInfoItem data = (MemoInfoItem) this.mData;
        String detailContent;
        if ((dirtyFlags & 3) != 0) {
            detailContent = null;
            CartListModel.MemoInfo memo = null;
            // A null item or a null MemoInfo leaves detailContent null, so the field is set to
            // null text rather than skipped.
            if (data != null) {
                memo = data.getInfo();
            }
            if (memo != null) {
                detailContent = memo.getContent();
            }
        } else {
            detailContent = null;
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText((TextInputEditText) this.contentView, detailContent);
        }
        if ((dirtyFlags & 2) != 0) {
            // two-way binding: edits flow back through the callback
            TextViewBindingAdapter.setTextWatcher((TextInputEditText) this.contentView, null, null, null, this.callback);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

}
