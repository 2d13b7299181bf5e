/*
 * Binds one article item to a card layout. The public constructor maps the tagged views, then the
 * binding waits for setVariable() to supply an ArticleModel.Item and for the data binding runtime
 * to call executeBindings(). mDirtyFlags is the state every method shares: setVariable() and
 * invalidateAll() set bits under the object lock and request a rebind, and executeBindings() takes
 * and clears them. If either of the low two bits was set, executeBindings() pushes the image,
 * click key, point count and title into the views in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.ArticleModel;

import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArticleItemBinding3 extends ArticleBindingBase {
    public long mDirtyFlags = -1L;
    public final RoundedConstraintView cardView;

    public ArticleItemBinding3(View view) {
        // mapBindings fills five slots from views tagged in the layout. No id table is passed, so
        // only tagged views are found: slot 0 is the root, 1 the card, 2 the image, and 3 and 4
        // the two text views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private ArticleItemBinding3(View view, Object[] bindings) {
        super(null, view, (SimpleDraweeView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Each mapped view's tag is reset to null once the view has been located, and setRootTag
        // then records this binding on the root.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(view);
        // The field initializer has already set mDirtyFlags to -1. invalidateAll() replaces that
        // with 2, so the first executeBindings() binds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setVariable() that lands after this
            // point sets bit 0 again, so the next pass picks it up instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArticleModel.Item item = this.mArticle;
        int point = 0;
        long changed = j & 3L;
        String title;
        String image;
        String articleKey;
        if (changed != 0L) {
            String type;
            int id;
            if (item != null) {
                point = item.getPoint();
                title = item.getTitle();
                image = item.getImage();
                type = item.getType();
                id = item.getId();
            } else {
                title = null;
                image = null;
                type = null;
                point = 0;
                id = 0;
            }
            // The click key is a formatted resource string built from the type and id. With a null
            // item it is still built, from null and 0.
            articleKey = this.cardView.getResources().getString(2131952221, type, Integer.valueOf(id));
        } else {
            title = null;
            image = null;
            articleKey = null;
        }
        if (changed != 0L) {
            // Go by the values: titleText gets the point count and categoryText gets the article
            // title.
            ViewExtensionsKt.setResizedImageUri(this.imageView, image, 150.0F, 150.0F, null);
            ViewExtensionsKt.setClickAction(this.cardView, articleKey, null, null, null);
            ViewExtensionsKt.setPositiveCount(this.titleText, point);
            TextViewBindingAdapter.setText(this.categoryText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled and any other id returns false. For id 2, an object of the
        // wrong type fails the cast with a ClassCastException.
        if (2 != i) {
            return false;
        }
        this.mArticle = (ArticleModel.Item) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
