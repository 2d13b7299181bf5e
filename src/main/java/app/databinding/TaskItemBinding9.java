/*
 * Binds one TaskModel.Item to a task card. executeBindings() writes the category into titleView
 * and the title into contentView, and loads the image at a fixed size. It also toggles a Group
 * from the completion flag and sets the card's click action from a formatted description plus the
 * title. setVariable() stores the task and sets a dirty bit, and the flags it shares with
 * executeBindings() are guarded by the object lock. The view constructor maps eight slots, clears
 * the tags and ends with invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import net.dornelor.library.core.view.round.RoundedConstraintView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding9 extends TaskDetailBinding {

    /**
     * Slots 6 and 7 are found by view id, and executeBindings() writes to neither of them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0 marks a changed task, bit 1 a full rebind.
    public long mDirtyFlags = -1L;
    // views
    public final RoundedConstraintView card;

    static {
        sViewsWithIds.put(2131296829, 6);
        sViewsWithIds.put(2131296830, 7);
    }

    public TaskItemBinding9(View root) {
        // Eight slots; the superclass receives slots 3, 4, 5 and 2, in that order.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private TaskItemBinding9(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (TextView) bindings[4], (Group) bindings[5],
                (SimpleDraweeView) bindings[2]);
        // Tags are cleared on each view that executeBindings() writes, plus the root layout.
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.group.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.card = (RoundedConstraintView) bindings[1];
        this.card.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // This runs last and leaves the flags at 2, so the next executeBindings() writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
     * Stores the task and sets bit 0, and refuses any other id with false. For example, flags 0
     * become 1, and 1 & 3 is non-zero, so executeBindings() rebinds.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            mTask = (TaskModel.Item) variable;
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
     * The flags are copied and zeroed under the lock, so a setVariable() call during the bind leaves a fresh
     * bit for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaskModel.Item task = mTask;
        long maskedFlags = dirtyFlags & 3L;
        // A boxed Boolean, so a null task passes null to setVisibleFromBoolean().
        Boolean taskComplete;
        String taskTitle;
        String taskImage;
        String taskCategory;
        String cardDescription;
        if (maskedFlags != 0L) {
            String taskType;
            int taskId;
            if (task != null) {
                taskComplete = task.getComplete();
                taskTitle = task.getTitle();
                taskImage = task.getImage();
                taskType = task.getType();
                taskId = task.getId();
                taskCategory = task.getCategory();
            } else {
                // A null task still rebinds, with null texts and image, a null completion flag,
                // and id 0 in the description.
                taskComplete = null;
                taskTitle = null;
                taskImage = null;
                taskCategory = null;
                taskType = null;
                taskId = 0;
            }
            // The same string resource and argument order as the article card: the type first,
            // then the id. Example: a null task passes null and 0.
            cardDescription = card.getResources().getString(2131952221, taskType, Integer.valueOf(taskId));
        } else {
            cardDescription = null;
            taskComplete = null;
            taskTitle = null;
            taskImage = null;
            taskCategory = null;
        }
        if (maskedFlags != 0L) {
            // The category, not the title, goes into titleView; the title goes into contentView.
            TextViewBindingAdapter.setText(this.titleView, taskCategory);
            // The image is requested at 170 by 110.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, taskImage, 170.0F, 110.0F, null);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.group, taskComplete);
            // Unlike the article card, the title and Boolean.TRUE are passed as the second and
            // third click arguments.
            app.ui.ext.ViewExtensionsKt.setClickAction(this.card, cardDescription, taskTitle, Boolean.TRUE, null);
            TextViewBindingAdapter.setText(this.contentView, taskTitle);
        }
    }
}
