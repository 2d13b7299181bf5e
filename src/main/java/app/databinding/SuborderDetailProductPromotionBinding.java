/*
 * Binds a ProductPromotionItem to four texts above a RecyclerView. The item is stored by
 * setVariable and read in executeBindings, which pulls the promotion name, name, subtotal and
 * original subtotal from item.getProduct() and hands them to the text setters and the
 * ViewExtensionsKt helpers. The list itself is only held in a field here, and nothing in this
 * class fills it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.view.ProductPromotionItem;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Promotion group of a suborder: the promotion name, the product name, the subtotal and the
 * original subtotal over the list of promoted products, which the list delegate fills. The
 * ProductPromotionItem is set under variable id 2.
 */
public final class SuborderDetailProductPromotionBinding extends OrderDetailBinding10 {
    /**
     * Maps two view ids to slots 5 and 6, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297128, 5);
        sViewsWithIds.put(2131296431, 6);
    }

    public SuborderDetailProductPromotionBinding(View view) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the texts, and 5 and 6 are the
        // views from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SuborderDetailProductPromotionBinding(View view, Object[] bindings) {
        // Slot 5 is cast to RecyclerView and passed last; the texts in slots 1 to 4 go to
        // titleText, subtitleText, priceText and totalText in that order.
        super(null, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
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
        ProductPromotionItem item = this.mViewModel;
        // Bit 1 (a new item) or bit 2 (invalidateAll) rebinds every text.
        long changed = dirtyFlags & 3L;
        String promotionName = null;
        String name = null;
        // Both amounts stay 0 and both texts stay null when item or product is null, so the views
        // are still written on every rebind.
        int subtotal = 0;
        int subtotalOrigin = 0;
        if (changed != 0L) {
            OrderDetailModel.Item product = item != null ? item.getProduct() : null;
            if (product != null) {
                promotionName = product.getPromotionName();
                name = product.getName();
                subtotal = product.getSubtotal();
                subtotalOrigin = product.getSubtotalOrigin();
            }
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleText, promotionName);
            TextViewBindingAdapter.setText(this.subtitleText, name);
            // Example: subtotal 900 with original 1000 passes 900 here and (1000, 900) to
            // setMismatchError below.
            ViewExtensionsKt.appendCount(this.priceText, subtotal, null);
            // The original subtotal is passed first and the subtotal second, as in the order lines.
            ViewExtensionsKt.setMismatchError(this.totalText, subtotalOrigin, subtotal);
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
            return false;
        }
        // The cast throws if a value of a different type is set under id 2.
        this.mViewModel = (ProductPromotionItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
