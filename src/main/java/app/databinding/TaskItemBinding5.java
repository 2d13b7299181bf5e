/*
 * Binds a home task tile made of an image, a point count, a title, a Group tied to completion and
 * a clickable ConstraintLayout. setVariable stores a task under id 2 and sets bit 0, invalidateAll
 * sets bit 1, and executeBindings snapshots and clears the flags. When either bit is set, the pass
 * reads point, completion, name, image, id, link and task value from the task, using null, false
 * or 0 if the task is null. It then pushes five values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding5 extends HomeTaskBinding {

  /**
   * Four views found by id fill slots 6 to 9, and slots 1 to 5 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: the bound task changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(2131296524, 6);
    sViewsWithIds.put(2131297058, 7);
    sViewsWithIds.put(2131296829, 8);
    sViewsWithIds.put(2131296830, 9);
  }

  public TaskItemBinding5(View root) {
    // There are 10 slots, and slot 0 holds the RelativeLayout.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private TaskItemBinding5(View view, Object[] bindings) {
    // The superclass receives slots 3, 4, 5 and 2 by position, in that order.
    super(null, view, (TextView) bindings[3], (TextView) bindings[4], (Group) bindings[5],
        (SimpleDraweeView) bindings[2]);
    this.image.setTag(null);
    this.group.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Slot 1 is kept in a field here because both the resource lookup and the click action use it.
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      // This replaces the task; a null task is accepted and binds empty values.
      this.task = (HomeModel.Task) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeModel.Task task = this.task;
    // It starts as false because the outer else never assigns it, and the compiler needs it
    // definitely assigned before the second block.
    boolean taskComplete = false;
    long changed = dirtyFlags & 0x3L;
    Integer taskPoint;
    String taskName;
    String taskImage;
    String taskStringDetailTaskIdTaskTaskLink;
    if (changed != 0L) {
      int taskId;
      String taskLink;
      Integer taskTask;
      if (task != null) {
        taskPoint = task.getPoint();
        taskComplete = task.getComplete();
        taskName = task.getName();
        taskImage = task.getImage();
        taskId = task.getId();
        taskLink = task.getLink();
        taskTask = task.getTask();
      } else {
        taskPoint = null;
        taskName = null;
        taskImage = null;
        taskTask = null;
        taskLink = null;
        taskComplete = false;
        taskId = 0;
      }
      // Example: a null task formats the resource with (0, null, null), and a task with id 5, task
      // value 2 and link L gives (5, 2, L).
      taskStringDetailTaskIdTaskTaskLink = rootLayout.getResources().getString(2131952298,
          Integer.valueOf(taskId), taskTask, taskLink);
    } else {
      // These defaults never reach a view, because the second block tests the same mask.
      taskPoint = null;
      taskName = null;
      taskImage = null;
      taskStringDetailTaskIdTaskTaskLink = null;
    }
    if (changed != 0L) {
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.image, taskImage, 350.0F, 230.0F, null);
      // The completion flag goes to the Group and is false when the task is null.
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.group, taskComplete);
      // The name goes to setClickAction and also to the title text on the last line.
      app.ui.ext.ViewExtensionsKt.setClickAction(this.rootLayout, taskStringDetailTaskIdTaskTaskLink, taskName, Boolean.TRUE, null);
      // The point is an Integer and is null when the task is null.
      app.ui.ext.ViewExtensionsKt.setPositiveCount(this.nameView, taskPoint);
      TextViewBindingAdapter.setText(this.titleView, taskName);
    }
  }
}
