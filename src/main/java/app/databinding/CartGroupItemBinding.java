/*
 * Binds a GroupCard to two text views of a group header: the group's name, and a count string
 * built from a resource template. setVariable(2, ...) stores the card, sets bit 1 and requests a
 * rebind, while invalidateAll() sets bit 2. executeBindings() takes and clears the flags under the
 * lock, then rewrites both texts when either bit is set. The group, nameView and countView fields
 * come from GroupTitleBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.view.GroupCard;
import tw.com.cydatro.app.repositories.models.CartListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.RelativeLayout;

public final class CartGroupItemBinding extends GroupTitleBindingBase  {

    /**
     * Pending-change bits, read and written only inside synchronized (this): bit 1 marks a new
     * group and bit 2 a full refresh.
     */
    public long dirtyFlags;

    public CartGroupItemBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view,
        @NonNull View view2,
        @NonNull TextView textView
    ) {
        super(bindingComponent, view, view2, textView);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variant) {
        // Only variable id 2 is handled, and any other id returns false with nothing changed. A
        // value that is not a GroupCard throws ClassCastException on the cast; null passes.
        if (2 == variableId) {
            this.group = (GroupCard) variant;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock means a setVariable() that runs during
        // this pass sets a fresh bit and schedules its own pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupCard group = (GroupCard) this.group;
        String groupName = null;
        // Mask 3 covers bit 1 and bit 2, so a new group or the pass after invalidateAll() refreshes both
        // texts.
        long dirtyOrVariant = dirtyFlags & 3L;
        String viewResourcesString;
        if (dirtyOrVariant != 0L) {
            // A null card, or a card with no group, falls back to a count of 0 and a null name.
            // Example: a group whose getTotalCount() is 3 formats the template with 3, while a
            // missing group formats it with 0 and sets the name text to null.
            CartListModel.Group cartGroup = group != null ? group.getGroup() : null;
            int totalCount;
            if (cartGroup != null) {
                totalCount = cartGroup.getTotalCount();
                groupName = cartGroup.getName();
            } else {
                totalCount = 0;
            }
            viewResourcesString = ((TextView) this.countView).getResources().getString(
                2131952202,
                Integer.valueOf(totalCount));
        } else {
            viewResourcesString = null;
        }
        if (dirtyOrVariant != 0L) {
            TextViewBindingAdapter.setText((TextView) this.nameView, groupName);
            TextViewBindingAdapter.setText(this.countView, viewResourcesString);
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
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int localFieldId2) {
        return false;
    }

    public CartGroupItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private CartGroupItemBinding(View view, Object[] mapBindings) {
        this(null, view, (TextView) mapBindings[1], (TextView) mapBindings[2]);
        TextView textView1 = (TextView) mapBindings[1];
        TextView textView2 = (TextView) mapBindings[2];
        // Set after the this(...) call returns, so every bit is on until invalidateAll() below
        // narrows the flags to 2. The first pass therefore fills both texts even before any group
        // is set.
        this.dirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag(null);
        ((TextView) this.nameView).setTag(null);
        this.countView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
