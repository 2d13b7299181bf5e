/*
 * Binds a home task card to a HomeModel.Task. From the task it sets the image, the completion
 * group's visibility, the name text and a click action on the inner constraint layout.
 * setVariable() with id 2 stores the task and sets 0x1, invalidateAll() sets 0x2, and either one
 * requests a rebind. executeBindings() takes and clears the flags under the lock. When either bit
 * is set, it reads the task, formats a string from the task id with the inner layout's resources,
 * and writes the four view properties together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding extends BaseTaskBinding {
  /**
   * Maps slots 5 and 6. Slots 0 to 4 are not in the table, and the constructor clears their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296829, 5);
    sViewsWithIds.put(2131296830, 6);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Every bit is set here, but invalidateAll() in the constructor replaces this with 0x2. 0x1 marks a newly
   * set task.
   */
  public long mDirtyFlags = -1L;

  public TaskItemBinding(@NonNull final View root) {
    // Seven slots: 0 to 4 are used by the binding, while 5 and 6 are only looked up.
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private TaskItemBinding(final View root, final Object[] bindings) {

    // Slot 2 is the image, slot 4 the group and slot 3 the title.
    super(null, root, (SimpleDraweeView) bindings[2],
        (Group) bindings[4],
        (TextView) bindings[3]);
    // mapped views that are not bound
    final View background = (View) bindings[5];
    final TextView textView = (TextView) bindings[6];

    this.imageView.setTag(null);
    this.group.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Not passed to the base class. It is kept because executeBindings() uses it for resources and for bindCard.
    this.constraintLayout = (ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // A null task is stored too. The next pass then uses id 0, a false complete flag and null
      // strings.
      task = (HomeModel.Task) variable;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a task set mid-pass raises 0x1 again and gets a pass of
    // its own.
    final HomeModel.Task task = this.task;

    java.lang.String stringTypeTitleIdValue1952216 = null;
    boolean taskComplete = false;
    java.lang.String taskTitle = null;
    java.lang.String taskName = null;
    java.lang.String taskImage = null;
    int taskId = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (task != null) {
          // read task.complete
          taskComplete = task.getComplete();
          // read task.title
          taskTitle = task.getTitle();
          // read task.image
          taskImage = task.getImage();
          // read task.name
          taskName = task.getName();
          // read task.id
          taskId = task.getId();
        }

        // Runs even with no task, and then formats with id 0. Example: task id 12 is passed to the
        // format as 12.
        stringTypeTitleIdValue1952216 = this.constraintLayout.getResources().getString(2131952216, taskId);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every task image is requested at 230 by 160.
      ViewExtensionsKt.setResizedImageUri(this.imageView, taskImage, 230.0f, 160.0f, null);
      ViewExtensionsKt.setVisibleFromBoolean(this.group, taskComplete);
      // Receives the formatted id string, the task title, Boolean.TRUE and null on every pass, so
      // replacing the task also replaces the action.
      app.ui.ext.ViewExtensionsKt.setClickAction(this.constraintLayout,
          stringTypeTitleIdValue1952216, taskTitle, Boolean.TRUE, null);
      // The view named titleView shows the task's name, while the task's title goes to the click
      // action above.
      TextViewBindingAdapter.setText(this.titleView, taskName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
