/*
 * Abstract base for a task card. It holds category, points and title text views, an image view and
 * a completion Group, plus the mutable taskItem that subclasses such as TaskItemBinding7 set and
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.TaskModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBindingBase2 extends ViewDataBinding {
  public TaskModel.Item taskItem;

  public final TextView categoryView;

  public final SimpleDraweeView imageView;

  public final Group completeGroup;

  public final TextView pointsView;

  public final TextView titleView;

  /**
   * Arguments run category, points, title, group, then image. The three TextViews can be swapped
   * without a compile error.
   */
  public TaskItemBindingBase2(final DataBindingComponent bindingComponent, final View view, final TextView categoryView,
      final TextView pointsView, final TextView titleView, final Group completeGroup,
      final SimpleDraweeView imageView) {
    super(bindingComponent, view, 0);
    this.categoryView = categoryView;
    this.imageView = imageView;
    this.completeGroup = completeGroup;
    this.pointsView = pointsView;
    this.titleView = titleView;
  }
}
