package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.PresentEntry;
import app.support.lazy.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Binds the CartListModel.Present of a PresentEntry to the base views: image, name, promotion,
 * quantity and standard.
 */
public final class CartPresentItemBinding extends ToolbarBaseBinding {

    // dirty flag
    public long mDirtyFlags;

    /**
     * anchorView must be a SimpleDraweeView, because p() casts it, along with actionView, toolbar
     * and labelView.
     */
    public CartPresentItemBinding(S.c_2 component, View root, View anchorView, TextView textView, TextView actionView, TextView toolbar, TextView labelView) {
        super(component, root, anchorView, textView, actionView, toolbar, labelView);
    }

    @Override
    public final boolean D(int variableId, Object variable) {
        // Only variable id 2 is accepted. Other ids return false and leave the flags unchanged.
        if (2 == variableId) {
            model = (PresentEntry) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // model is typed Object in the base, so any value that is not a PresentEntry throws
        // ClassCastException here.
        PresentEntry entry = (PresentEntry) this.model;
        long modelChanged = dirtyFlags & 3L;
        String promotionName;
        String image;
        String name;
        String standard;
        String quantityText;
        if (modelChanged != 0L) {
            CartListModel.Present present;
            // A null entry or present leaves every text empty. The quantity is still formatted,
            // with 0.
            if (entry != null) {
                present = entry.present;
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
            quantityText = ((TextView) this.toolbar).getResources().getString(2131952106, quantity);
        } else {
            standard = null;
            quantityText = null;
            promotionName = null;
            image = null;
            name = null;
        }
        if (modelChanged != 0L) {
            // The image is requested at 64 by 64.
            ViewExtensionsKt.setResizedImageUri((SimpleDraweeView) this.anchorView, image, 64.0f, 64.0f, null);
            m1.a_2.g(this.textView, name);
            m1.a_2.g((TextView) this.actionView, promotionName);
            m1.a_2.g((TextView) this.toolbar, quantityText);
            m1.a_2.g((TextView) this.labelView, standard);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 0x2. mDirtyFlags starts at 0 and no constructor here calls t(), so s() reports false
     * until a variable is set or t() runs.
     */
    @Override
    public final void t() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
