/*
 * Binds a PromotionModel.Schedule to a card with an image, a title and a click link. setVariable
 * stores the schedule and sets bit 1, invalidateAll sets bit 2, and executeBindings reads the
 * schedule when either bit is set. It builds a link from a string resource formatted with the
 * schedule's type and id, using "promotion" when the type is null, and sets it as the card's click
 * action.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.PromotionModel;

public final class PromotionItemBinding extends PromotionItemBaseBinding {

    /**
     * Starts as -1 so the first pass binds before any schedule is set.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;

    public PromotionItemBinding(View view) {
        // Four slots with no id map; each view is found through the layout's tags.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PromotionItemBinding(View view, Object[] bindings) {
        super(null, view, (SimpleDraweeView) bindings[2],
                (TextView) bindings[3]);
        imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 must be a PromotionModel.Schedule; other ids return false.
        if (2 == i) {
            schedule = (PromotionModel.Schedule) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String image;
        String type;
        String link;
        boolean noType;
        int id;
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PromotionModel.Schedule schedule = this.schedule;
        // Stays null when the schedule is null, so the title view is cleared.
        String title = null;
        if ((flags & 3) != 0) {
            if (schedule != null) {
                title = schedule.getTitle();
                image = schedule.getImage();
                type = schedule.getType();
                id = schedule.getId();
            } else {
                image = null;
                type = null;
                id = 0;
            }
            // A null schedule also gives a null type, so it falls back to "promotion" as well.
            noType = type == null;
            if ((flags & 3) != 0) {
                // These bits are set only on the local copy and are never stored back to
                // dirtyFlags.
                flags |= noType ? 8 : 4;
            }
        } else {
            image = null;
            type = null;
            id = 0;
            noType = false;
        }
        if ((flags & 3) != 0) {
            if (noType) {
                type = "promotion";
            }
            // Example: a schedule with a null type and id 12 formats the resource with "promotion"
            // and 12.
            link = cardView.getResources().getString(2131952278, type, id);
        } else {
            link = null;
        }
        if ((flags & 3) != 0) {
            // The image is requested at 351 by 146.
            ViewExtensionsKt.setResizedImageUri(imageView, image, 351.0f, 146.0f, null);
            // Only the link is passed; the label and the other two arguments are null.
            app.ui.ext.ViewExtensionsKt.setClickAction(cardView, link, null, null, null);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask-3 check on the next pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
