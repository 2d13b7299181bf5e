/*
 * Binds a cart row's name, spec, subtotal and the comparison between the original subtotal and the
 * current one. setVariable stores the entry and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and writes the four views when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import app.checkout.view.CartItemEntry2;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.core.view.components.NumberInput;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one plain cart row (holder_cart_list_product) from CartItemEntry2.item.
 */
public final class HolderCartListProductBinding extends ProductFormBindingBase {

    /**
     * Maps four view ids to slots 9 to 12, so those views are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296455, 9);
        sViewsWithIds.put(2131296461, 10);
        sViewsWithIds.put(2131296954, 11);
        sViewsWithIds.put(2131296866, 12);
    }

    public HolderCartListProductBinding(View root) {
        // Thirteen slots, 0 to 12; slots 1 to 8 are not in the id map.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    // Arguments follow the superclass constructor's order, not the slot order.
    private HolderCartListProductBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[9], (SimpleDraweeView) bindings[1],
            (ConstraintLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[3],
            (TextView) bindings[5], (NumberInput) bindings[11], (TextView) bindings[6],
            (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7],
            (TagTextView) bindings[2], (MaterialButton) bindings[10]);
        // Only slot 0's tag is cleared here, and then setRootTag tags the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, which lies inside mask 3, so the next pass rebinds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            this.viewModel = (CartItemEntry2) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartListModel.Item item = viewModel != null ? viewModel.item : null;
        // With a null entry or a null item nothing is written, and the views keep whatever they
        // showed before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.tagView.setText(item.getName());
            this.subtitleView.setText(item.getStandard());
            ViewExtensionsKt.appendCount(this.priceView, item.getSubtotal(), null);
            // The original subtotal goes first and the current subtotal second.
            ViewExtensionsKt.setMismatchError(this.oldPriceView, item.getSubtotalOrigin(), item.getSubtotal());
        }
    }

    /**
     * Declared last but initialized before the constructor body runs, so the invalidateAll() call
     * there overwrites this -1 with 2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
