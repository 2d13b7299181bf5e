/*
 * Binds an exhibition detail item to an image and two text views. setVariable() stores the item
 * under id 2 and marks 0x1, and invalidateAll() marks 0x2. executeBindings() snapshots and clears
 * the flags, reads the detail's image address, summary and name, and writes them to imageView,
 * labelView and valueView. The single-argument constructor finds four slots, clears their tags and
 * calls invalidateAll(), so the first pass always writes all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ExhibitionItemBinding2 extends TextImageBindingBase {

    public long dirtyFlags;
    @Override public final void executeBindings() {
        final long dirtyFlags;
        // The copy and the reset happen under the lock, while the view writes run outside it; a
        // setVariable() in between gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final java.lang.String valueDetailName;
        final java.lang.String valueDetailImageApp;
        final java.lang.String valueDetailSummary;
        final app.checkout.view.ExhibitionDetailItem itemLoader = (app.checkout.view.ExhibitionDetailItem) this.itemLoader;
        final tw.com.cydatro.app.repositories.models.ExhibitionModel.Detail itemLoaderDetail;

        // The 0x1 bit is set by D for variable 2 and 0x2 by invalidateAll(). Either one runs the whole bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null detail yields null for all three strings; with nothing set,
            // the image gets a null address and both texts are set from null.
            itemLoaderDetail = (tw.com.cydatro.app.repositories.models.ExhibitionModel.Detail) (itemLoader != null ? itemLoader.getDetail() : null);

            valueDetailName = (String) (itemLoaderDetail != null ? itemLoaderDetail.getName() : null);
            valueDetailImageApp = (String) (itemLoaderDetail != null ? itemLoaderDetail.getImageApp() : null);
            valueDetailSummary = (String) (itemLoaderDetail != null ? itemLoaderDetail.getSummary() : null);
        }
            else {
            // Definite-assignment placeholders only; the write block tests the same mask, so they
            // never reach the views.
            itemLoaderDetail = null;


                valueDetailName = null;
                valueDetailImageApp = null;
                valueDetailSummary = null;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image address goes through the resizing helper with fixed numeric arguments and
            // a null last argument, rather than being set as a plain URI.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri((com.facebook.drawee.view.SimpleDraweeView) this.imageView, valueDetailImageApp, 375.0f, 243.0f, null);
            // The summary goes to labelView and the name to valueView, matching the slot swap in
            // the constructor.
            TextViewBindingAdapter.setText(this.labelView, valueDetailSummary);
            TextViewBindingAdapter.setText(this.valueView, valueDetailName);
        }
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException for a value that is not an ExhibitionDetailItem,
            // before the bit is set; other ids return false.
            itemLoader = (app.checkout.view.ExhibitionDetailItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
 
    
    /**
     * Only forwards the views; dirtyFlags stays 0 and no rebind is requested.
     */
    public ExhibitionItemBinding2(final DataBindingComponent bindingComponent, final View root, final com.facebook.drawee.view.SimpleDraweeView imageView, final TextView labelView, final TextView valueView) {
        super(bindingComponent, root, imageView, labelView, valueView);
    }
    

    public ExhibitionItemBinding2(View view) {
        // Four slots: 0 is the LinearLayout root, 1 the image, and 2 and 3 the text views.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private ExhibitionItemBinding2(View view, Object[] bindings) {
        // No id table is passed here (null), unlike most multi-view cases. Slots 1 to 3 must be
        // the image and two texts in that order.
        // The constructor takes the texts as slot 3 then slot 2. So labelView is slot 3 and
        // valueView is slot 2.
        this(null, view, (SimpleDraweeView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        SimpleDraweeView image1 = (SimpleDraweeView) bindings[1];
        TextView text3 = (TextView) bindings[3];
        TextView text2 = (TextView) bindings[2];
        // invalidateAll() below overwrites this with 0x2.
        this.dirtyFlags = -1L;
        ((SimpleDraweeView) this.imageView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
