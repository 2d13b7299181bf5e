/*
 * Binds one article topic to a card that holds an image and a title. The String-taking... no — the
 * View constructor maps the inflated views into slots, clears their tags and calls
 * invalidateAll(), which sets the rebind bit and requests a rebind. setVariable() with id 2 stores
 * the topic and sets bit 0x1. executeBindings() takes a copy of mDirtyFlags and clears it under
 * the lock. It then reads the topic's image, name and id and pushes them to the image view, the
 * card's click action and the title. A null topic binds a null image, a null name and id 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import tw.com.cydatro.app.repositories.models.ArticleModel;
import app.ui.ext.ViewExtensionsKt;
import androidx.databinding.ViewDataBinding;

public final class ArticleTopicBinding extends ArticleBindingBase  {

    public final RoundedConstraintView cardView;

    public ArticleTopicBinding(View root) {
        // Four slots are requested with no id table, so only tagged views are captured: slot 0 is
        // the root layout, 1 the card, 2 the image and 3 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }
    private ArticleTopicBinding(View root, Object[] bindings) {
        super(null, root
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            );
        // The bound views have their tags cleared once they have been captured into fields.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (RoundedConstraintView) bindings[1];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        // The binding is attached to the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings() tests 0x3, so a topic change also refreshes all
                // three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is handled. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (2 == variableId) {
            this.topic = (ArticleModel.Topic) variable;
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the same lock. A setVariable() that runs while
            // binding is in progress therefore sets a fresh bit and gets its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleModel.Topic topic = this.topic;
        String topicGetImage = null;
        String topicName = null;
        int topicId = 0;
        String cardViewGetResourcesGetStringTopic = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (topic != null) {
                    // read topic.image
                    topicGetImage = topic.getImage();
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.id
                    topicId = topic.getId();
                }

                // This runs even for a null topic and formats the string with id 0. For a topic
                // with id 57, the resource is formatted with the arguments 0 and 57, and the
                // result becomes the card's click action.
                cardViewGetResourcesGetStringTopic = cardView.getResources().getString(2131952222, 0, topicId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image is requested at 260 by 170.
                ViewExtensionsKt.setResizedImageUri(this.imageView, topicGetImage, 260f, 170f, null);
                ViewExtensionsKt.setClickAction(this.cardView, cardViewGetResourcesGetStringTopic, null, null, null);
                TextViewBindingAdapter.setText(this.titleText, topicName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
