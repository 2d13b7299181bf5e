/*
 * Binds one ArticleModel.Item to an article card. setVariable() stores the item and sets a dirty
 * bit. executeBindings() then reads the title, image, type, id, category and newest flag and
 * writes them to five views. The constructor maps the views from the inflated root, clears their
 * tags and requests a full rebind. The dirty flags are shared between these methods and are
 * guarded by synchronizing on the binding. Either of the two low bits leads to the same full
 * write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;
import net.dornelor.library.core.view.text.TagTextView;

import tw.com.cydatro.app.repositories.models.ArticleModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArticleItemBinding2 extends ArticleItemBinding {

    /**
     * Maps a layout view id to its slot in the bindings array, so that mapBindings() also finds
     * views that are located by id; slots 6 to 8 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0 marks a changed article, bit 1 a full rebind.
    public long mDirtyFlags = -1L;
    // views
    public final RoundedConstraintView card;

    static {
        sViewsWithIds.put(2131296689, 6);
        sViewsWithIds.put(2131297336, 7);
        sViewsWithIds.put(2131297060, 8);
    }

    public ArticleItemBinding2(View root) {
        // Nine slots, of which 6 to 8 come from the sViewsWithIds table.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ArticleItemBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ImageView) bindings[6], (SimpleDraweeView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[8], (TagTextView) bindings[7], (TextView) bindings[4]);
        // Tags are cleared on exactly the views executeBindings() writes, plus the root layout.
        this.category.setTag(null);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The card is kept as a field because executeBindings() reads its resources to format the
        // click description.
        this.card = (RoundedConstraintView) bindings[1];
        this.card.setTag(null);
        this.newestIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This leaves the flags at 2, so the next executeBindings() writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending article bit is folded into the full rebind;
            // 2 & 3 is non-zero, so the pass still runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll() first
            // runs.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; any other id returns false and leaves the flags untouched. Bit 0
        // is ORed in, so flags of 2 become 3 and the earlier bit is kept.
        if (2 == variableId) {
            mArticle = (ArticleModel.Item) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and zeroed under the lock, so a concurrent setVariable() leaves a bit for the next
     * pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArticleModel.Item article = mArticle;
        boolean articleNewest = false;
        // Bits 0 and 1 trigger the same work: flags of 1, 2 or 3 give a non-zero mask, and 0 skips
        // every view write.
        long maskedFlags = dirtyFlags & 3L;
        String articleTitle;
        String articleImage;
        String articleCategory;
        String cardDescription;
        if (maskedFlags != 0L) {
            String articleType;
            int articleId;
            if (article != null) {
                articleTitle = article.getTitle();
                articleImage = article.getImage();
                articleType = article.getType();
                articleId = article.getId();
                articleCategory = article.getCategory();
                articleNewest = article.getNewest();
            } else {
                // A null article still rebinds: the texts go blank, the newest icon is hidden, and
                // the description is formatted with a null type and id 0.
                articleTitle = null;
                articleImage = null;
                articleType = null;
                articleCategory = null;
                articleId = 0;
                articleNewest = false;
            }
            // The type and id are passed as format arguments to a string resource, and the result
            // becomes the card's click description.
            cardDescription = card.getResources().getString(2131952221, articleType, Integer.valueOf(articleId));
        } else {
            articleTitle = null;
            articleImage = null;
            cardDescription = null;
            articleCategory = null;
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(this.category, articleCategory);
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, articleImage, 350.0F, 230.0F, null);
            app.ui.ext.ViewExtensionsKt.setClickAction(this.card, cardDescription, null, null, null);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.newestIcon, articleNewest);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
}
