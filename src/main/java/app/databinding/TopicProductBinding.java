/*
 * Hands twelve mapped slots of a topic product card to ProductItemBindingBase and binds the
 * TopicModel.Product stored by setVariable(). setVariable() raises bit 1 and invalidateAll() sets
 * bit 2. executeBindings() copies and clears the flags under the lock, then writes the image,
 * stamp, tags, type, name, brand, price, promotion and price mismatch in one pass. A null product
 * writes nulls and zeros, clearing the card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.dornelor.library.core.view.text.TagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tw.com.cydatro.app.repositories.models.TopicModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;

/**
 * Product card of a topic: one TopicModel.Product set under variable id 2. The list wires the
 * delete button and the row click itself.
 */
public final class TopicProductBinding extends ProductItemBindingBase {
    public long dirtyFlags;

    public TopicProductBinding(View view) {
        // Twelve slots: the RelativeLayout root at 0 and the card's views at 1 to 11. No id table
        // is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, null));
    }

    private TopicProductBinding(View view, Object[] bindings) {
        // The slots are cast out of numeric order (5, 11, 1, 6 and so on) to match the base
        // constructor's parameter order, so the casts and the parameters must move together.
        super(null, view, (TextView) bindings[5], (ImageButton) bindings[11], (SimpleDraweeView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8],
                (SimpleDraweeView) bindings[2], (LinearLayout) bindings[3], (TagTextView) bindings[4]);
        RelativeLayout root = (RelativeLayout) bindings[0];
        LinearLayout pointsLayout = (LinearLayout) bindings[10];
        // -1 lasts until invalidateAll() below sets 2.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.stockView.setTag(null);
        this.photoView.setTag(null);
        this.optionsLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(view);
        // The first pass then fills every view even with no product, binding nulls and zeros.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicModel.Product product = this.item;
        // Bit 1 (a new product) or bit 2 (invalidateAll) rebinds every view.
        long changed = flags & 3L;
        String name = null;
        String brand = null;
        String image = null;
        String stamp = null;
        String type = null;
        String promotion = null;
        List<String> tags = null;
        int price = 0;
        int salePrice = 0;
        // With no dirty bit or no product, every value keeps its null or zero default. A null
        // product therefore clears the card instead of keeping the last one.
        if (changed != 0L && product != null) {
            name = product.getName();
            brand = product.getBrand();
            image = product.getImage();
            stamp = product.getStamp();
            type = product.getType();
            promotion = product.getPromotion();
            tags = product.getTags();
            price = product.getPrice();
            salePrice = product.getSalePrice();
        }
        if (changed != 0L) {
            // The same fields and helpers as the product card of the product lists.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 170f, 170f, null);
            ViewExtensionsKt.setImageUriOrHide(this.photoView, stamp);
            ViewExtensionsKt.setTagList(this.optionsLayout, tags);
            ViewExtensionsKt.setTextOrHide(this.tagView, type);
            TextViewBindingAdapter.setText(this.titleView, name);
            ViewExtensionsKt.setTextOrHide(this.nameView, brand);
            // With no product the price is 0 when it reaches setCountOrEmpty.
            ViewExtensionsKt.setCountOrEmpty(this.priceView, price);
            ViewExtensionsKt.setTextOrHide(this.stockView, promotion);
            // Sale price is passed first and price second, as in the other product cards.
            ViewExtensionsKt.setMismatchError(this.oldPriceView, salePrice, price);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites pending bits, which is harmless because bit 2 alone rebinds all
            // views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 2 carries a product. Any other id returns false and leaves the card unchanged.
        if (2 != variableId) {
            return false;
        }
        this.item = (TopicModel.Product) variable;
        synchronized (this) {
            // Bit 1 is raised under the same lock executeBindings() takes, so a running pass
            // either already copied it or leaves it for the next pass.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
