/*
 * Binds a ProductEntry to a product card: brand, name, price, sale mismatch badge, image, stamp
 * logo, tag list and an action button enabled by the entry's selected flag. setVariable stores the
 * entry and sets bit 1, invalidateAll sets bit 2, and executeBindings copies and clears the flags
 * under the lock, then, when either bit is set, reads the entry's ProductModel.Item and pushes
 * each field into its view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.checkout.view.ProductEntry;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;

public final class ProductItemBinding3 extends BaseCardBinding {
    /**
     * Starts as -1, so the first executeBindings passes the mask-3 check before any entry is set.
     */
    public long dirtyFlags = -1L;

    public ProductItemBinding3(View view) {
        // Nine slots with no id map: every view reaches its slot through the layout's own tags.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, null));
    }

    private ProductItemBinding3(View view, Object[] bindings) {
        // The order follows the BaseCardBinding constructor; titleView comes from slot 4,
        // actionButton from slot 8 and imageView from slot 1.
        super(null, view, (TextView) bindings[4],
                (MaterialButton) bindings[8],
                (SimpleDraweeView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (SimpleDraweeView) bindings[2],
                (LinearLayout) bindings[3]);
        titleView.setTag(null);
        actionButton.setTag(null);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        priceView.setTag(null);
        oldPriceView.setTag(null);
        badgeView.setTag(null);
        logoView.setTag(null);
        container.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted, and it must be a ProductEntry.
        if (2 == i) {
            viewModel = (ProductEntry) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String image;
        List<String> tags;
        String stamp;
        String name;
        int price;
        String brand;
        int salePrice;
        long flags;
        boolean selected = false;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductEntry entry = viewModel;
        // Starts null, so a null entry also falls into the cleared branch below.
        ProductModel.Item item = null;
        if ((flags & 3) != 0) {
            if (entry != null) {
                // selected is read from the entry, not from the product, so the button can be
                // enabled even when the product is null.
                selected = entry.selected;
                item = entry.product;
            }
            if (item != null) {
                salePrice = item.getSalePrice();
                image = item.getImage();
                tags = item.getTags();
                stamp = item.getStamp();
                name = item.getName();
                price = item.getPrice();
                brand = item.getBrand();
            } else {
                tags = null;
                image = null;
                stamp = null;
                name = null;
                brand = null;
                price = 0;
                // With no product, both prices are 0, so setMismatchError is called with 0 and 0.
                salePrice = 0;
            }
        } else {
            tags = null;
            image = null;
            stamp = null;
            name = null;
            brand = null;
            price = 0;
            salePrice = 0;
        }
        if ((flags & 3) != 0) {
            // Field names do not match the content: titleView shows the brand, priceView the name
            // and oldPriceView the price.
            app.ui.ext.ViewExtensionsKt.setTextOrHide(titleView, brand);
            actionButton.setEnabled(selected);
            // The image is requested at 118 by 118.
            ViewExtensionsKt.setResizedImageUri(imageView, image, 118.0f, 118.0f, null);
            TextViewBindingAdapter.setText(priceView, name);
            app.ui.ext.ViewExtensionsKt.appendCount(oldPriceView, price, null);
            // The badge gets both prices; for example, a sale price of 80 and a price of 100 are
            // passed as 80, 100.
            app.ui.ext.ViewExtensionsKt.setMismatchError(badgeView, salePrice, price);
            ViewExtensionsKt.setImageUriOrHide(logoView, stamp);
            app.ui.ext.ViewExtensionsKt.setTagList(container, tags);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 check.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
