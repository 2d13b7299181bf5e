/*
 * Binds the CartListModel.Present inside a PresentEntry to an image and four text views, reusing
 * ToolbarBaseBinding's loosely typed fields. The one-argument constructor maps six slots, passes
 * slots 1 to 5 on as the base fields, clears tags and queues a full bind. setVariable and
 * invalidateAll mark dirty bits. executeBindings clears those bits under the lock and then
 * rewrites all five views from the present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.PresentEntry;
import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CartPresentItemBinding extends ToolbarBaseBinding {

    // dirty flag
    public long mDirtyFlags;

    /**
     * anchorView must be a SimpleDraweeView, because executeBindings() casts it, along with actionView, toolbar
     * and labelView.
     */
    public CartPresentItemBinding(DataBindingComponent component, View root, View anchorView, TextView textView, TextView actionView, TextView toolbar, TextView labelView) {
        super(component, root, anchorView, textView, actionView, toolbar, labelView);
    }

    /**
     * Only variable id 2 is accepted. It stores the entry in the base model field and sets bit
     * 0x1.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            model = (PresentEntry) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The base class declares model as Object, so this cast throws ClassCastException if
        // anything other than a PresentEntry or null was stored there.
        PresentEntry entry = (PresentEntry) this.model;
        long modelChanged = dirtyFlags & 3L;
        String promotionName;
        String image;
        String name;
        String standard;
        String quantityText;
        if (modelChanged != 0L) {
            CartListModel.Present present;
            // A null entry and an entry whose present is null both end with null texts and
            // quantity 0.
            if (entry != null) {
                present = entry.getPresent();
            } else {
                present = null;
            }
            int quantity;
            if (present != null) {
                promotionName = present.getPromotionName();
                image = present.getImage();
                name = present.getName();
                quantity = present.getQuantity();
                standard = present.getStandard();
            } else {
                standard = null;
                promotionName = null;
                image = null;
                name = null;
                quantity = 0;
            }
            // The quantity is formatted into a resource string through the toolbar view's
            // resources. A missing present still formats 0.
            quantityText = ((TextView) this.toolbar).getResources().getString(2131952106, quantity);
        } else {
            standard = null;
            quantityText = null;
            promotionName = null;
            image = null;
            name = null;
        }
        if (modelChanged != 0L) {
            // Requests the image at 64 by 64. The action, toolbar and label views need casts
            // because the base class types them as View or Object.
            ViewExtensionsKt.setResizedImageUri((SimpleDraweeView) this.anchorView, image, 64.0f, 64.0f, null);
            TextViewBindingAdapter.setText(this.textView, name);
            TextViewBindingAdapter.setText((TextView) this.actionView, promotionName);
            TextViewBindingAdapter.setText((TextView) this.toolbar, quantityText);
            TextViewBindingAdapter.setText((TextView) this.labelView, standard);
        }
    }

    /**
     * Stays true while any dirty bit is set, because only executeBindings resets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 0x2. mDirtyFlags starts at 0 and no constructor here calls invalidateAll(), so hasPendingBindings() reports false
     * until a variable is set or invalidateAll() runs.
     */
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

    public CartPresentItemBinding(View view) {
        // mapBindings gets six slots and no id map.
        this(view, mapBindings(null, view, 6, null, null));
    }

    private CartPresentItemBinding(View view, Object[] bindings) {
        // Slot mapping: 1 promotion name, 2 image, 3 name, 4 standard, 5 quantity text. Slot 0 is
        // the root ConstraintLayout and only has its tag cleared.
        this(null, view, (SimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        SimpleDraweeView image2 = (SimpleDraweeView) bindings[2];
        TextView text3 = (TextView) bindings[3];
        TextView text1 = (TextView) bindings[1];
        TextView text5 = (TextView) bindings[5];
        TextView text4 = (TextView) bindings[4];
        // Set here because this constructor chain skips the field's default of 0. invalidateAll()
        // below then replaces it with 0x2.
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) this.anchorView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        ((TextView) this.actionView).setTag(null);
        ((TextView) this.toolbar).setTag(null);
        ((TextView) this.labelView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
