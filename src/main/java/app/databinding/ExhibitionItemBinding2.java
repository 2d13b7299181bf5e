package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ExhibitionItemBinding2 extends ExhibitionItemBinding {

    public long dirtyFlags;
    /**
     * Takes and clears the flags under the lock, so bits set by D during this call survive for the
     * next pass.
     */
    @Override public final void p() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String valueDetailName;
        final java.lang.String valueDetailImageApp;
        final java.lang.String valueDetailSummary;
        final app.checkout.view.ExhibitionDetailItem itemLoader = (app.checkout.view.ExhibitionDetailItem) this.itemLoader;
        final tw.com.cydatro.app.repositories.models.ExhibitionModel.Detail itemLoaderDetail;

        // The 0x1 bit is set by D for variable 2 and 0x2 by t(). Either one runs the whole bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or detail leaves name, image and summary null, and the views receive
            // those nulls.
            itemLoaderDetail = (tw.com.cydatro.app.repositories.models.ExhibitionModel.Detail) (itemLoader != null ? itemLoader.detail : null);

            valueDetailName = (String) (itemLoaderDetail != null ? itemLoaderDetail.getName() : null);
            valueDetailImageApp = (String) (itemLoaderDetail != null ? itemLoaderDetail.getImageApp() : null);
            valueDetailSummary = (String) (itemLoaderDetail != null ? itemLoaderDetail.getSummary() : null);
        }
            else {
            itemLoaderDetail = null;


                valueDetailName = null;
                valueDetailImageApp = null;
                valueDetailSummary = null;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Always passes the fixed size of 375 by 243, whatever the image.
            support.ViewExtensionsKt.setResizedImageUri((com.facebook.drawee.view.SimpleDraweeView) this.imageView, valueDetailImageApp, 375.0f, 243.0f, null);
            m1.a_2.g(this.labelView, valueDetailSummary);
            m1.a_2.g(this.valueView, valueDetailName);
        }
    }

    @Override public final void t() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        y();
    }

    @Override public final boolean w(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    
    @Override public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final boolean D(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false and does not mark the binding dirty.
        if (2 == variableId) {
            itemLoader = (app.checkout.view.ExhibitionDetailItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            n(2);
            y();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    public ExhibitionItemBinding2(final S.c_2 bindingComponent, final View root, final com.facebook.drawee.view.SimpleDraweeView imageView, final TextView labelView, final TextView valueView) {
        super(bindingComponent, root, imageView, labelView, valueView);
    }
    
}
