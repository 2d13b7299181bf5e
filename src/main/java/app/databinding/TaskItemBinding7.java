/*
 * Shows one task card from a TaskModel.Item. setVariable() stores the item and sets bit 0,
 * invalidateAll() sets bit 1, and executeBindings() reads the item when either bit is set.
 * Category, title and points go to text views, the image URI goes to a resized image view, and the
 * completed flag sets a Group's visibility. A string built from the task's type and id becomes the
 * card's click action, together with the title.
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

public final class TaskItemBinding7 extends TaskItemBindingBase2 {
  /**
   * Maps layout ids to slots 7 and 8. Slots 0 to 6 hold the root, the card, the image, the
   * category, points and title views, and the completion group.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: taskItem variable changed, bit 1: full rebind requested.
  public long mDirtyFlags = -1L;

  /**
   * Held here because the base has no field for the card, which takes the click action.
   */
  public final RoundedConstraintView cardView;

  static {
    sViewsWithIds.put(2131296829, 7);
    sViewsWithIds.put(2131296830, 8);
  }

  public TaskItemBinding7(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
  }

  private TaskItemBinding7(final View view, final Object[] bindings) {
    // Slot positions: category 3, points 4, title 5, group 6, image 2, passed in the base
    // constructor's argument order.
    super(null, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Group) bindings[6],
        (SimpleDraweeView) bindings[2]);
    this.categoryView.setTag(null);
    this.imageView.setTag(null);
    this.completeGroup.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.cardView = (RoundedConstraintView) bindings[1];
    this.cardView.setTag(null);
    this.pointsView.setTag(null);
    this.titleView.setTag(null);
    // invalidateAll() runs last and replaces the initial -1 with bit 1, so the first pass binds every view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 2 is handled. Other ids return false and leave taskItem unchanged.
    if (2 == variableId) {
      taskItem = (TaskModel.Item) variable;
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
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TaskModel.Item taskItem = this.taskItem;
    long changedFlags = dirtyFlags & 0x3L;
    Integer taskItemPoint;
    Boolean taskItemComplete;
    String taskItemTitle;
    String taskItemImage;
    String taskItemCategory;
    String cardViewText;
    if (changedFlags != 0L) {
      String taskItemType;
      int taskItemId;
      // A null item gives null for every boxed value and an id of 0. The click string is still
      // formatted, with a null type.
      if (taskItem != null) {
        taskItemPoint = taskItem.getPoint();
        taskItemComplete = taskItem.getComplete();
        taskItemTitle = taskItem.getTitle();
        taskItemImage = taskItem.getImage();
        taskItemType = taskItem.getType();
        taskItemId = taskItem.getId();
        taskItemCategory = taskItem.getCategory();
      } else {
        taskItemPoint = null;
        taskItemComplete = null;
        taskItemTitle = null;
        taskItemCategory = null;
        taskItemImage = null;
        taskItemType = null;
        taskItemId = 0;
      }
      // Type, then id, fill the format string. For example, id 42 is passed as Integer 42.
      cardViewText = cardView.getResources().getString(2131952221, taskItemType, Integer.valueOf(taskItemId));
    } else {
      cardViewText = null;
      taskItemPoint = null;
      taskItemComplete = null;
      taskItemTitle = null;
      taskItemCategory = null;
      taskItemImage = null;
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.categoryView, taskItemCategory);
      // The image URI is passed with 170 and 110 as the target size.
      app.ui.ext.ViewExtensionsKt.setResizedImageUri(this.imageView, taskItemImage, 170.0F, 110.0F, null);
      // taskItemComplete is a Boolean that may be null, and it is passed on as is.
      app.ui.ext.ViewExtensionsKt.setVisibleFromBoolean(this.completeGroup, taskItemComplete);
      // Besides the formatted string, the title and Boolean.TRUE go to setClickAction.
      app.ui.ext.ViewExtensionsKt.setClickAction(this.cardView, cardViewText, taskItemTitle, Boolean.TRUE, null);
      app.ui.ext.ViewExtensionsKt.setPositiveCount(this.pointsView, taskItemPoint);
      TextViewBindingAdapter.setText(this.titleView, taskItemTitle);
    }
  }
}
