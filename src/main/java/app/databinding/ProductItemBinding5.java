/*
 * Binds one product, a ProductModel.ItemInterface, to a card showing its image, stamp, brand,
 * name, prices, promotion, type and tag list. The View constructor maps fifteen slots, four of
 * them found through an id table, and calls invalidateAll() once every field is set. setVariable()
 * with id 2 stores the item and sets bit 0x1. executeBindings() reads each item property once,
 * formats the card's click string from the id, and pushes all values in one pass. A null item
 * binds zeros, nulls and an id of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.dornelor.library.core.view.round.RoundedConstraintView;
import net.dornelor.library.core.view.text.TagTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tw.com.cydatro.app.repositories.models.ProductModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding5 extends ProductBaseBinding  {

    /**
     * This maps four view ids to slots 11 to 14. Those views are only read into local variables
     * and are never bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297490, 11);
        sViewsWithIds.put(2131296446, 12);
        sViewsWithIds.put(2131296455, 13);
        sViewsWithIds.put(2131296457, 14);
    }
    public final RoundedConstraintView cardView;

    public ProductItemBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private ProductItemBinding5(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (SimpleDraweeView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TagTextView) bindings[5]
            );
        LinearLayout layout = (LinearLayout) bindings[12];
        ImageButton button = (ImageButton) bindings[13];
        View view = (View) bindings[14];
        ImageView imageView = (ImageView) bindings[11];
        this.brandText.setTag(null);
        this.image.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // cardView is assigned here rather than in the base constructor. It has to be set before
        // invalidateAll() so that the first bind can format its click string.
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.promotionText.setTag(null);
        this.referencePriceText.setTag(null);
        this.salePriceText.setTag(null);
        this.stamp.setTag(null);
        this.tags.setTag(null);
        this.tagsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests 0x3, so either this bit or an item change
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            this.item = (ProductModel.ItemInterface) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once. The rest of the bind works on this local copy.
        ProductModel.ItemInterface item = this.item;
        List<String> itemGetTags = null;
        int itemGetSalePrice = 0;
        String itemGetPromotion = null;
        int itemGetPrice = 0;
        String itemType = null;
        String cardViewGetResourcesGetStringItemId = null;
        String itemGetImage = null;
        String itemGetStamp = null;
        String itemGetName = null;
        String itemBrand = null;
        int itemId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the prices and the id stay 0 and every string and the tag list
                // stay null.
                if (item != null) {
                    // read item.tags
                    itemGetTags = item.getTags();
                    // read item.promotion
                    itemGetPromotion = item.getPromotion();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.stamp
                    itemGetStamp = item.getStamp();
                    // read item.salePrice
                    itemGetSalePrice = item.getSalePrice();
                    // read item.image
                    itemGetImage = item.getImage();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.id
                    itemId = item.getId();
                    // read item.type
                    itemType = item.getType();
                    // read item.price
                    itemGetPrice = item.getPrice();
                }

                // For item id 88, the resource is formatted with 88. A null item still produces a
                // string formatted with 0.
                cardViewGetResourcesGetStringItemId = cardView.getResources().getString(2131952273, Integer.valueOf(itemId));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The brand goes to the brand text, and the item type goes to the tags text at the
                // end of this block, both through setTextOrHide.
                ViewExtensionsKt.setTextOrHide(this.brandText, itemBrand);
                // The image is requested at 170 by 170.
                ViewExtensionsKt.setResizedImageUri(this.image, itemGetImage, 170f, 170f, null);
                ViewExtensionsKt.setClickAction(this.cardView, cardViewGetResourcesGetStringItemId, null, null, null);
                // The price text receives the item's name, the promotion text receives the price
                // and the reference price text receives the promotion string.
                TextViewBindingAdapter.setText(this.priceText, itemGetName);
                ViewExtensionsKt.setCountOrEmpty(this.promotionText, itemGetPrice);
                TextViewBindingAdapter.setText(this.referencePriceText, itemGetPromotion);
                // The sale price is compared with the regular price.
                ViewExtensionsKt.setMismatchError(this.salePriceText, itemGetSalePrice, itemGetPrice);
                ViewExtensionsKt.setImageUriOrHide(this.stamp, itemGetStamp);
                // The tag list is passed as it is, or null when there is no item.
                ViewExtensionsKt.setTagList(this.tags, itemGetTags);
                ViewExtensionsKt.setTextOrHide(this.tagsText, itemType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
