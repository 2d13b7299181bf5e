/*
 * Writes four strings from an AddressModel.Item into text views. setVariable stores the item under
 * id 2 and raises bit 0, and invalidateAll replaces the flags with bit 1. executeBindings takes
 * and clears the flags under the lock, reads the item once and writes to the views only when
 * either bit was set. The constructor maps the inflated layout into slots, clears the binding tags
 * and ends with a full invalidation, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;


import tw.com.cydatro.app.repositories.models.AddressModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressItemBinding2 extends AddressItemBinding {
    /**
     * Extra view ids with no binding expression go to slots 5 to 7, so mapBindings still places
     * them in the array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296535, 5);
        viewIdMap.put(2131296737, 6);
        viewIdMap.put(2131296399, 7);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        String name;
        String telephone;
        String memoContent;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressModel.Item item = this.mAddressItem;
        // Bit 0: the address changed, bit 1: everything was invalidated.
        if ((3 & flags) == 0) {
            text = null;
            name = null;
            telephone = null;
            memoContent = null;
        } else if (item != null) {
            text = item.getString();
            name = item.getName();
            telephone = item.getTelephone();
            memoContent = item.getMemoContent();
        } else {
            text = null;
            name = null;
            telephone = null;
            memoContent = null;
        }
        if ((flags & 3) == 0) {
            return;
        }
        // A null item with a set bit still reaches these setters, so null is written into all four
        // views.
        TextViewBindingAdapter.setText(this.nameView, text);
        // The memo content goes through setTextOrHide, not the plain setter used for the other
        // three views.
        app.ui.ext.ViewExtensionsKt.setTextOrHide(this.phoneView, memoContent);
        TextViewBindingAdapter.setText(this.detailView, name);
        TextViewBindingAdapter.setText(this.defaultView, telephone);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id gets false and leaves both the flags and the stored item
        // unchanged.
        if (2 != i) {
            return false;
        }
        this.mAddressItem = (AddressModel.Item) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AddressItemBinding2(View view) {
        // Eight slots: index 0 is the root layout, 1 to 4 are the tagged text views and 5 to 7 are
        // the views from viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private AddressItemBinding2(View view, Object[] views) {
        super(null, view, (TextView) views[3], (ImageView) views[7], (AppCompatRadioButton) views[5], (View) views[6],
                (TextView) views[4], (TextView) views[1], (TextView) views[2]);
        this.nameView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.phoneView.setTag(null);
        this.detailView.setTag(null);
        this.defaultView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
