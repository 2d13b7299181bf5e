/*
 * Shows a task item with an image, a completion group, a name and a badge whose click action is
 * built from the id and the title. setVariable() with id 2 stores the item and sets bit 1.
 * executeBindings() snapshots and clears dirtyFlags and binds all four views again when bit 1 or
 * bit 2 is set. No observable fields are watched, so onFieldChange() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.ext.ViewExtensionsKt;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding6
extends TaskItemBindingBase {
    public final RoundedConstraintView badge;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. Mask 3 in executeBindings() covers both.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // Two view ids map to slots 5 and 6, which are only type-checked.
        sparseIntArray.put(2131296829, 5);
        sViewsWithIds.put(2131296830, 6);
    }

    public TaskItemBinding6(View view) {
        // Seven slots: 0 is the root RelativeLayout, 1 badge, 2 image, 3 title and 4 group.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private TaskItemBinding6(View view, Object[] bindings) {
        super(null, view, (SimpleDraweeView)bindings[2], (Group)bindings[4], (TextView)bindings[3]);
        // Type checks for mapped views that are not kept as fields.
        View mappedView = (View)bindings[5];
        TextView mappedLabel = (TextView)bindings[6];
        this.image.setTag(null);
        this.group.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.badge = (RoundedConstraintView)bindings[1];
        this.badge.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskModel.Item item = this.item;
        long itemChanged = dirty & 3L;
        Boolean complete;
        String titleText;
        String imageUrl;
        String name;
        String idText;
        if (itemChanged != 0L) {
            int id;
            // A null item gives null strings, a null Boolean for the group and id 0, which is
            // still formatted.
            if (item != null) {
                complete = item.getComplete();
                titleText = item.getTitle();
                imageUrl = item.getImage();
                name = item.getName();
                id = item.getId();
            } else {
                complete = null;
                titleText = null;
                imageUrl = null;
                name = null;
                id = 0;
            }
            // Formatted through the badge's resources and used only by the click action.
            idText = this.badge.getResources().getString(2131952216, id);
        } else {
            idText = null;
            complete = null;
            titleText = null;
            imageUrl = null;
            name = null;
        }
        if (itemChanged != 0L) {
            // Loads the image URL with the sizes 170 and 110 as given, and null as the last
            // argument.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image, imageUrl, 170.0f, 110.0f, null);
            // complete is a Boolean object and is passed as is, null included.
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.group, complete);
            // The item's title feeds the click action; the title view shows the name instead.
            ViewExtensionsKt.setClickAction(this.badge, idText, titleText, Boolean.TRUE, null);
            TextViewBindingAdapter.setText(this.title, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops any pending bit 1; mask 3 still matches, so the item is bound
            // again.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Other ids return false and leave the flags alone.
        if (2 == n) {
            this.item = (TaskModel.Item)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
