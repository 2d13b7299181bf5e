package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.cart.promotion.CartItem;
import app.cart.promotion.CartSelection;
import app.support.lazy.ViewBindingUtils;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import tw.com.cydatro.app.repositories.models.PromotionModel;

/**
 * Binds a CartItem. Image, name and price come from the selected product, and the subtitle comes
 * from the chosen sku's name.
 */
public final class ProductCardBinding3 extends PromotionItemBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only slot 5 is mapped here. The other views reach this class through the constructor
        // arguments.
        viewIds.put(2131296475, 5);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.promotion = (CartItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.n(2);
            this.y();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The price stays 0 when the item, its selection or its product is null.
        int price = 0;
        CartItem item = this.promotion;
        CartSelection selection = null;
        ProductModel.Sku sku = null;

        String picture = null;
        PromotionModel.Product promotion = null;

        String displayName = null;
        String name = null;

        // Bit 0x1 means a new item and bit 0x2 means a full rebind.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                selection = item.selection;
                sku = item.sku;
            }
            // The product chain and the sku chain are resolved independently, so either can be
            // null without blanking the other.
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
                // The image is requested at 80 by 80, and a null picture is still passed.
                ViewBindingUtils.setResizedImageUri(this.image, picture, 80.0F, 80.0F, null);
                m1.a_2.g(this.nameText, name);
                ViewExtensionsKt.appendCount(this.priceText, price, null);
                m1.a_2.g(this.subtitle, displayName);
            }
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            // This constructor does not call t(), so nothing is pending until t() or D(2, ...)
            // runs.
            this.dirtyFlags = 2;
        }
        this.y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * All views are passed straight to the base. dirtyFlags starts at 0.
     */
    public ProductCardBinding3(S.c_2 bindingComponent, View root, MaterialButton button, SimpleDraweeView image, TextView nameText, TextView priceText, TextView subtitle) {
        super(bindingComponent, root, button, image, nameText, priceText, subtitle);
    }
}
