/*
 * Binds a cart promotion item to a product card. executeBindings() reads the picture, name and
 * price from the item's selection product and the subtitle from the item's sku, then writes them
 * to a resized image, two text views and a counted price text. setVariable() with id 2 sets bit
 * 0x1 and invalidateAll() sets 0x2, and both bits are tested with mask 3. Views come from a
 * six-slot mapBindings array in which viewIds puts the button in slot 5, and the view-taking
 * constructor clears the content views' tags before invalidateAll() schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.cart.promotion.CartItem;
import app.cart.promotion.CartSelection;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import tw.com.cydatro.app.repositories.models.PromotionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProductCardBinding3 extends PromotionItemBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131296475, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.promotion = (CartItem) variable;
            // Bit 0x1 is ORed in without clearing 0x2, so a pending full rebind is kept.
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

        int price = 0;
        // item.selection and item.sku are read independently, so a card with a sku but no
        // selection still gets its subtitle while the picture, name and price stay null or 0.
        CartItem item = this.promotion;
        CartSelection selection = null;
        ProductModel.Sku sku = null;

        String picture = null;
        PromotionModel.Product promotion = null;

        String displayName = null;
        String name = null;

        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                selection = item.selection;
                sku = item.sku;
            }
            if (selection != null) {
                promotion = selection.product;
            }
            if (sku != null) {
                displayName = sku.getName();
            }
            if (promotion != null) {
                picture = promotion.getImage();
                name = promotion.getName();
                price = promotion.getPrice();
            }

            if ((dirtyFlags & 3) != 0) {
                ViewExtensionsKt.setResizedImageUri(this.image, picture, 80.0F, 80.0F, null);
                TextViewBindingAdapter.setText(this.nameText, name);
                ViewExtensionsKt.appendCount(this.priceText, price, null);
                TextViewBindingAdapter.setText(this.subtitle, displayName);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This constructor does not call invalidateAll(), so nothing is pending until invalidateAll() or setVariable(2, ...)
            // runs.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    public ProductCardBinding3(DataBindingComponent bindingComponent, View root, MaterialButton button, SimpleDraweeView image, TextView nameText, TextView priceText, TextView subtitle) {
        super(bindingComponent, root, button, image, nameText, priceText, subtitle);
    }

    public ProductCardBinding3(View view) {
        this(view, mapBindings(null, view, 6, null, viewIds));
    }

    private ProductCardBinding3(View view, Object[] views) {
        // Slots are reordered for the superclass: 5 is the button, 1 the image, 2 the name, 4 the
        // price and 3 the subtitle.
        this(null, view, (MaterialButton) views[5], (SimpleDraweeView) views[1], (TextView) views[2], (TextView) views[4], (TextView) views[3]);
        MaterialButton buttonAt5 = (MaterialButton) views[5];
        SimpleDraweeView imageAt1 = (SimpleDraweeView) views[1];
        TextView textAt2 = (TextView) views[2];
        TextView textAt4 = (TextView) views[4];
        TextView textAt3 = (TextView) views[3];
        // -1 marks every bit pending until invalidateAll() replaces it with 0x2.
        this.dirtyFlags = -1L;
        ((SimpleDraweeView) views[1]).setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) views[2]).setTag(null);
        ((TextView) views[4]).setTag(null);
        ((TextView) views[3]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
