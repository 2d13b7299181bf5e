/*
 * Binds an ExhibitionModel.Item to an image, a caption and a click target. executeBindings reads
 * the item's name, id and app image URI, and builds a click string from a string resource and the
 * id. It then loads the image with fixed sizes, attaches the click action to roundedView and sets
 * the caption. setVariable (id 2) and invalidateAll drive it through dirty bits 1 and 2, and the
 * constructor maps five slots, keeps roundedView from slot 1 and requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ExhibitionModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExhibitionItemBinding extends ItemExhibitionBinding {
    /**
     * Bit 1 comes from setVariable and bit 2 from invalidateAll; executeBindings acts on either
     * one.
     */
    public long mDirtyFlags;
    public final RoundedConstraintView roundedView;

    public ExhibitionItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ExhibitionItemBinding(View view, Object[] bindings) {
        // In the superclass, slot 2 becomes image and slot 3 becomes text. Slot 4 is located by id
        // and only cast.
        super(null, view, (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        View view4 = (View) bindings[4];
        // Every bit is set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll(), since executeBindings() reads this view's resources to build the click string.
        this.roundedView = (RoundedConstraintView) bindings[1];
        this.roundedView.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            this.item = (ExhibitionModel.Item) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExhibitionModel.Item item = this.item;
        // With a null item, id 0 is formatted into the click string and the name and URI stay
        // null, so the row is reset rather than left stale.
        if ((j & 3) != 0) {
            if (item != null) {
                str2 = item.getName();
                i = item.getId();
                str3 = item.getImageApp();
            } else {
                str2 = null;
                str3 = null;
                i = 0;
            }
            // The id fills the resource's format argument; an item with id 42, for example, gives
            // the resource formatted with Integer 42.
            str = this.roundedView.getResources().getString(2131952240, Integer.valueOf(i));
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((j & 3) != 0) {
            // The image URI goes to the helper together with the fixed float sizes 171 and 86, so
            // every item requests the same dimensions.
            ViewExtensionsKt.setResizedImageUri(this.image, str3, 171.0f, 86.0f, null);
            ViewExtensionsKt.setClickAction(this.roundedView, str, null, null, null);
            TextViewBindingAdapter.setText(this.text, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296828, 4);
    }
}
