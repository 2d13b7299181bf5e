/*
 * Binds one cart line onto the ProductCardBinding2 card views: a CartItemEntry2 set under variable
 * id 2, read through its CartListModel.Item. setVariable() stores the entry and raises dirty bit
 * 1, and invalidateAll() sets bit 2. executeBindings() copies and clears the flags under the lock,
 * then writes the image, name, prices, quantity text, spec, subtotals and the spot-item tag in one
 * pass. A missing entry or item binds nulls and zeros instead of skipping the views, so a reused
 * row never keeps an earlier line's values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;

import app.checkout.view.CartItemEntry2;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HolderCartDetailProductBinding extends ProductCardBinding2 {
    /**
     * Maps one view id to slot 10 of the eleven-slot array built by mapBindings().
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0, unlike the layout-inflated bindings, which start at -1. Bit 1 marks a new entry
     * and bit 2 is set by invalidateAll(); executeBindings() acts on either (mask 3).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131297470, 10);
    }

    /**
     * Takes views that have already been found and passes them straight to the base. Unlike the
     * View constructor, it neither clears tags nor calls invalidateAll(), so nothing is bound
     * until a variable is set or invalidateAll() is called.
     */
    public HolderCartDetailProductBinding(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TagTextView tagTextView, MaterialButton materialButton) {
        super(bindingComponent, view, simpleDraweeView, textView, textView2, textView3, textView4, textView5, textView6, textView7, tagTextView, materialButton);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            data = (CartItemEntry2) obj;
            synchronized (this) {
                // The dirty bit is set under the lock before notifyPropertyChanged(2) and requestRebind(), so a concurrent executeBindings()
                // either sees it or leaves it for the next pass.
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        // Any id other than 2 returns false, so the caller can tell that the variable was not
        // taken.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 set by the View constructor.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it drops a pending bit 1. That loses nothing,
            // because bit 2 alone also rebinds every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setVariable() that lands
            // after this point therefore raises a fresh bit for the next pass instead of being
            // lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartItemEntry2 cartItemEntry = this.data;
        // Bit 1 or 2 (mask 3) rebinds every view. With neither set, executeBindings() writes nothing.
        long j2 = j & 3L;
        boolean isSpotItem;
        int itemPrice;
        int itemSalePrice;
        int itemSubtotalOrigin;
        int itemSubtotal;
        String text;
        String itemName;
        String itemSku;
        String itemImage;
        if (j2 != 0L) {
            CartListModel.Item item;
            if (cartItemEntry != null) {
                item = cartItemEntry.item;
            } else {
                item = null;
            }
            int quantity;
            int itemType;
            // With no item every number becomes 0 and every string null, so the views are cleared
            // rather than left showing an earlier line.
            if (item != null) {
                itemSubtotal = item.getSubtotal();
                itemName = item.getName();
                itemSku = item.getStandard();
                quantity = item.getQuantity();
                itemType = item.getType();
                itemSubtotalOrigin = item.getSubtotalOrigin();
                itemImage = item.getImage();
                itemSalePrice = item.getSalePrice();
                itemPrice = item.getPrice();
            } else {
                itemSubtotal = 0;
                itemName = null;
                itemSku = null;
                quantity = 0;
                itemType = 0;
                itemSubtotalOrigin = 0;
                itemImage = null;
                itemSalePrice = 0;
                itemPrice = 0;
            }
            // The quantity is formatted through a string resource that takes one integer argument.
            // With no item it formats 0.
            text = this.stockView.getResources().getString(2131952106, Integer.valueOf(quantity));
            // isSpotItem is true only for item type 2. Any other type, including the 0 used for a
            // missing item, passes false for tagView.
            isSpotItem = itemType == 2;
        } else {
            text = null;
            isSpotItem = false;
            itemSubtotal = 0;
            itemName = null;
            itemSku = null;
            itemImage = null;
            itemPrice = 0;
            itemSalePrice = 0;
            itemSubtotalOrigin = 0;
        }
        if (j2 != 0L) {
            // The image URI is requested with 80 for both sizes. A null URI from a missing item is
            // passed through unchanged.
            ViewExtensionsKt.setResizedImageUri(this.imageView, itemImage, 80.0f, 80.0f, null);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            app.ui.ext.ViewExtensionsKt.appendCount(this.priceView, itemPrice, null);
            TextViewBindingAdapter.setText(this.stockView, text);
            // setMismatchError takes the sale price before the list price here, and the origin
            // subtotal before the subtotal for extraView. Keep each pair in this order.
            app.ui.ext.ViewExtensionsKt.setMismatchError(this.labelView, itemSalePrice, itemPrice);
            TextViewBindingAdapter.setText(this.valueView, itemSku);
            app.ui.ext.ViewExtensionsKt.appendCount(this.noteView, itemSubtotal, null);
            app.ui.ext.ViewExtensionsKt.setMismatchError(this.extraView, itemSubtotalOrigin, itemSubtotal);
            ViewExtensionsKt.setVisibleFromBoolean(tagView, isSpotItem);
        }
    }

    public HolderCartDetailProductBinding(View view) {
        // Eleven slots: the root at 0 and ten child views. VIEW_IDS names only slot 10.
        this(view, mapBindings(null, view, 11, null, VIEW_IDS));
    }

    private HolderCartDetailProductBinding(View view, Object[] mapBindings) {
        // Eleven slots, 0 to 10. Slots 1 to 10 all reach the constructor, while slot 0
        // only has its tag cleared.
        // textView7 is passed before textView8. This order follows the constructor's
        // parameters, so it must change whenever the slots or parameters move.
        this(null, view, (SimpleDraweeView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[5], (TextView) mapBindings[9], (TextView) mapBindings[6], (TextView) mapBindings[4], (TextView) mapBindings[7], (TextView) mapBindings[8], (TagTextView) mapBindings[2], (MaterialButton) mapBindings[10]);
        SimpleDraweeView draweeView1 = (SimpleDraweeView) mapBindings[1];
        TextView textView3 = (TextView) mapBindings[3];
        TextView textView5 = (TextView) mapBindings[5];
        TextView textView9 = (TextView) mapBindings[9];
        TextView textView6 = (TextView) mapBindings[6];
        TextView textView4 = (TextView) mapBindings[4];
        TextView textView8 = (TextView) mapBindings[8];
        TextView textView7 = (TextView) mapBindings[7];
        TagTextView tagTextView2 = (TagTextView) mapBindings[2];
        MaterialButton materialButton10 = (MaterialButton) mapBindings[10];
        // Set to -1 once the chained constructor returns, then replaced by 2 in invalidateAll()
        // below.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.extraView.setTag(null);
        this.stockView.setTag(null);
        this.labelView.setTag(null);
        this.noteView.setTag(null);
        this.valueView.setTag(null);
        this.tagView.setTag(null);
        // The tag on each mapped view is cleared before setRootTag() tags the root with this
        // binding.
        setRootTag(view);
        // The first executeBindings() then sees bit 2 and fills every view, even if no entry has
        // been set yet.
        invalidateAll();
    }
}
