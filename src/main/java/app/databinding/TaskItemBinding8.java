/*
 * Binds one task to a row. setVariable stores it under id 2 and sets bit 0x1, and executeBindings
 * reads the content, point, image, completion, id and title and passes them to ViewExtensionsKt
 * helpers and TextViewBindingAdapter. The constructor maps a nine-slot array, passes five slots to
 * the base class, keeps the RoundedConstraintView from slot 1 as mboundView1, clears tags and
 * requests a full bind. mDirtyFlags, guarded by the object's lock, is the shared state.
 */
package app.databinding;

import android.view.View;

public final class TaskItemBinding8 extends TaskItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 are located by these ids, and slots 1 to 6 are filled without an id entry.
        sViewsWithIds.put(2131296829, 7);
        sViewsWithIds.put(2131296830, 8);
    }
    // views
    public final net.dornelor.library.core.view.round.RoundedConstraintView mboundView1;

    public TaskItemBinding8(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private TaskItemBinding8(View root, Object[] bindings) {
        super(null, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.imageView.setTag(null);
        this.group.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is kept in this class rather than in the base class. It is the view that receives
        // the click action in executeBindings.
        this.mboundView1 = (net.dornelor.library.core.view.round.RoundedConstraintView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 and 0x1 both fall inside the 0x3 mask tested below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and any other id returns false with the flags unchanged.
        if (2 == variableId) {
            this.taskItem = (tw.com.cydatro.app.repositories.models.TaskModel.Item) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a task set during this pass leaves a bit behind
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskItemContent = null;
        java.lang.Integer taskItemPoint = null;
        java.lang.String taskItemImage = null;
        java.lang.Boolean taskItemComplete = null;
        int taskItemId = 0;
        java.lang.String taskItemTitle = null;
        tw.com.cydatro.app.repositories.models.TaskModel.Item taskItem = this.taskItem;
        java.lang.String taskItemControlPoint = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a task the strings and boxed values stay null and taskItemId stays 0.
                if (taskItem != null) {
                    // read taskItem.content
                    taskItemContent = taskItem.getContent();
                    // read taskItem.point
                    taskItemPoint = taskItem.getPoint();
                    // read taskItem.image
                    taskItemImage = taskItem.getImage();
                    // read taskItem.complete
                    taskItemComplete = taskItem.getComplete();
                    // read taskItem.id
                    taskItemId = taskItem.getId();
                    // read taskItem.title
                    taskItemTitle = taskItem.getTitle();
                }

                // Formats the id through mboundView1's resources. A task with id 12 gives the
                // format applied to 12, and no task gives it applied to 0.
                taskItemControlPoint = mboundView1.getResources().getString(2131952252, taskItemId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The boxed point and complete values reach the helpers as they are, so they can be
            // null when no task is set. The image call passes 98f for both of its float arguments.
            app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, taskItemImage, 98f, 98f, null);
            app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.group, taskItemComplete);
            // The formatted id string and the title go in together with Boolean.TRUE and null.
            // detailText below also shows the same title.
            app.ui.ext.ViewExtensionsKt.setClickAction(this.mboundView1, taskItemControlPoint, taskItemTitle, Boolean.TRUE, null);
            app.ui.ext.ViewExtensionsKt.setPositiveCount(this.titleText, taskItemPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, taskItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, taskItemTitle);
        }
    }
    // dirty flags: 0x1 task item changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
