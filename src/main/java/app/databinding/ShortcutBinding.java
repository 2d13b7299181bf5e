/*
 * Fills a shortcut layout, made of a LinearLayout root, a SimpleDraweeView and a TextView, from
 * the shortcut field inherited from ShortcutItemBinding. setVariable(2, ...) stores the shortcut
 * and flags it, and the constructor's invalidateAll() flags a full pass. executeBindings() takes
 * and clears the flags under the lock, then pushes the image, name and link whenever either flag
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a HomeModel.Shortcut: the resized image, the name text, and the link as the container's
 * click action. Bit 1 is a new shortcut, bit 2 the pass after invalidateAll().
 */
public final class ShortcutBinding extends ShortcutItemBinding {

    /**
     * The root view from slot 0. It receives the shortcut's link as its click action.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * invalidateAll() at the end of the constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;

    public ShortcutBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ShortcutBinding(@NonNull View view, Object[] mapBindings) {
        super(null, view, (SimpleDraweeView) mapBindings[1], (TextView) mapBindings[2]);
        this.imageView.setTag(null);
        this.container = (LinearLayout) mapBindings[0];
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Other ids return false with nothing changed. A value that is not a HomeModel.Shortcut
        // throws ClassCastException on the cast; null passes.
        if (2 != variableId) {
            return false;
        }
        this.shortcut = (HomeModel.Shortcut) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String image = null;
        String name = null;
        String link = null;
        HomeModel.Shortcut shortcut = this.shortcut;
        // With a null shortcut the three values stay null, and the three setters below still run
        // with null, replacing whatever a previous shortcut set.
        if ((dirtyFlags & 3L) != 0L && shortcut != null) {
            image = shortcut.getImage();
            name = shortcut.getName();
            link = shortcut.getLink();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The image is requested at 50 by 50, the same size for every shortcut.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 50.0f, 50.0f, null);
            app.ui.ext.ViewExtensionsKt.setClickAction(this.container, link, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, name);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }
}
