/*
 * Binds an ArticleModel.Category to an image, a rounded container and a name text. The
 * one-argument constructor maps four slots, clears tags and calls invalidateAll, which sets dirty
 * bit 0x2. setVariable stores the category under id 2 and sets 0x1. executeBindings clears the
 * flags under the lock and rewrites all three views whenever either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ArticleModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBinding extends CategoryItemBaseBinding {

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 1; its visibility follows whether the category has an image.
     */
    public final RoundedConstraintView roundedContainer;

    public CategoryItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        // Slot 2 is the image view and slot 3 the name view. Slot 0 is the root FrameLayout and
        // only has its tag cleared.
        super(null, root, (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.roundedContainer = (RoundedConstraintView) bindings[1];
        this.roundedContainer.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only variable id 2 is accepted; any other id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            category = (ArticleModel.Category) variable;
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
        ArticleModel.Category category = this.category;
        boolean hasImage = false;
        long categoryChanged = dirtyFlags & 3L;
        String image;
        String name;
        if (categoryChanged != 0L) {
            if (category != null) {
                image = category.getImage();
                name = category.getName();
            } else {
                image = null;
                name = null;
            }
            // hasImage is false only when the image equals the empty string. A null image,
            // including one from a null category, counts as present and passes true to the
            // container.
            if (!"".equals(image)) {
                hasImage = true;
            }
        } else {
            image = null;
            name = null;
        }
        if (categoryChanged != 0L) {
            // Requests the image resized to 112 by 60 before toggling the container that surrounds
            // it.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 112.0f, 60.0f, null);
            ViewExtensionsKt.setVisibleFromBoolean(this.roundedContainer, hasImage);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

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
     * Overwrites rather than ORs the flags. This is harmless, because executeBindings treats 0x1
     * and 0x2 alike.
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
}
