package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.checkout.view.GroupCard;
import tw.com.cydatro.app.repositories.models.CartListModel;

/**
 * Binds a GroupCard's group name into nameView and its formatted item count into countView. Bit 1
 * marks a new group from D. Bit 2 is set by t.
 */
public final class CartGroupItemBinding extends InvoiceBindingBase  {

    public long dirtyFlags;

    public CartGroupItemBinding(
        @Nullable S.c_2 bindingComponent,
        @NonNull View view,
        @NonNull View view2,
        @NonNull TextView textView
    ) {
        super(bindingComponent, view, view2, textView);
    }

    @Override
    public final boolean D(int variableId, @Nullable Object variant) {
        // Only variable id 2 is taken. Any other id returns false and leaves dirtyFlags as it was.
        if (2 == variableId) {
            this.group = (GroupCard) variant;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            n(2);
            y();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void p() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupCard group = (GroupCard) this.group;
        String groupName = null;
        // Mask 3 covers bit 1 and bit 2, so a new group or the pass after t() refreshes both
        // texts.
        long dirtyOrVariant = dirtyFlags & 3L;
        String viewResourcesString;
        if (dirtyOrVariant != 0L) {
            CartListModel.Group cartGroup = group != null ? group.group : null;
            int totalCount;
            if (cartGroup != null) {
                totalCount = cartGroup.getTotalCount();
                groupName = cartGroup.getName();
            } else {
                // A null card or group still formats the count, using 0. The name is then pushed
                // as null.
                totalCount = 0;
            }
            viewResourcesString = ((TextView) this.countView).getResources().getString(
                2131952202,
                Integer.valueOf(totalCount));
        } else {
            viewResourcesString = null;
        }
        if (dirtyOrVariant != 0L) {
            m1.a_2.g((TextView) this.nameView, groupName);
            m1.a_2.g((TextView) this.countView, viewResourcesString);
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void t() {
        synchronized (this) {
            // This replaces the flags instead of adding to them. A pending bit 1 is dropped, but
            // bit 2 alone still passes mask 3 in p.
            this.dirtyFlags = 2L;
        }
        y();
    }

    @Override
    public final boolean w(int localFieldId, int localFieldId2, @Nullable Object obj) {
        return false;
    }
}
