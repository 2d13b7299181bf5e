/*
 * Fills a home task card from a HomeModel.Task: category text, a resized image, a completion
 * group, a title and a click action on the inner layout. setVariable() stores the task and sets
 * bit 1, and invalidateAll() sets bit 2. executeBindings() takes and clears the flags under a
 * lock, then rewrites all bound views when either bit is set. A null task gives null strings, id 0
 * and completion false. The constructor maps 8 slots, clears tags, keeps the inner layout in a
 * field and ends with invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import tw.com.cydatro.app.R;
import app.ui.ext.ViewExtensionsKt;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a HomeModel.Task. Bit 1 marks a new task, bit 2 a full rebind from invalidateAll(), and mask 3 covers
 * both.
 */
public final class TaskItemBinding4 extends TaskItemBinding3 {

    /**
     * Maps two layout ids to slots 6 and 7. Slots 1 to 5 are the views bound or passed to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit starts set until the constructor's invalidateAll() call narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.category, 6);
        sViewsWithIds.put(R.id.premium, 7);
    }

    public TaskItemBinding4(View root) {
        // 8 slots: the root at 0 and views up to index 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private TaskItemBinding4(View root, Object[] bindings) {
        // Slot 3 becomes the description, 4 the title, 5 the group and 2 the image view.
        super(null, root, (TextView) bindings[3], (TextView) bindings[4], (Group) bindings[5],
                (SimpleDraweeView) bindings[2]);
        descriptionText.setTag(null);
        imageView.setTag(null);
        group.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Kept as a field because executeBindings() needs its resources to format the click text and also
        // attaches the click action to it.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        titleText.setTag(null);
        // The root is tagged after the child tags are cleared, and invalidateAll() runs once
        // rootLayout is assigned, because executeBindings() reads it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            task = (HomeModel.Task) variable;
            synchronized (this) {
                // ORing keeps a pending bit 2, e.g. 2 | 1 = 3.
                mDirtyFlags |= 1L;
            }
            // Observers of property 2 hear the new task before the rebind runs.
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
        HomeModel.Task task = this.task;
        boolean taskComplete = false;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the card binds with
        // an empty task.
        long changed = dirtyFlags & 3L;
        String taskTitle;
        String taskImage;
        String taskCategory;
        String navigateText;
        if (changed != 0L) {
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
                taskTitle = null;
                taskImage = null;
                taskType = null;
                taskCategory = null;
                taskComplete = false;
                taskId = 0;
            }
            // The click text is formatted from the task type and id. With no task these are null
            // and 0, so a string is still produced.
            navigateText = rootLayout.getResources().getString(2131952221, taskType, Integer.valueOf(taskId));
        } else {
            taskTitle = null;
            taskImage = null;
            navigateText = null;
            taskCategory = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(descriptionText, taskCategory);
            // The image URI is requested at 230 by 160.
            ViewExtensionsKt.setResizedImageUri(imageView, taskImage, 230.0F, 160.0F, null);
            // group is shown only when the task is complete.
            ViewExtensionsKt.setVisibleFromBoolean(group, taskComplete);
            // Both the formatted text and the title are passed with Boolean.TRUE to
            // setClickAction() on the inner layout.
            ViewExtensionsKt.setClickAction(rootLayout, navigateText, taskTitle, Boolean.TRUE, null);
            TextViewBindingAdapter.setText(titleText, taskTitle);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, so the field's starting -1 becomes exactly bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever recorded.
        return false;
    }
}
