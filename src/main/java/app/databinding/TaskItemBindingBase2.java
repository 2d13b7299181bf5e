package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.TaskModel;

public abstract class TaskItemBindingBase2 extends S.j_2 {
  public TaskModel.Item taskItem;

  public final TextView categoryView;

  public final SimpleDraweeView imageView;

  public final Group completeGroup;

  public final TextView pointsView;

  public final TextView titleView;

  /**
   * Argument order differs from field order: category, points, title, complete group, then image.
   * The three TextViews can be swapped without a compile error.
   */
  public TaskItemBindingBase2(final S.c_2 bindingComponent, final View view, final TextView categoryView,
      final TextView pointsView, final TextView titleView, final Group completeGroup,
      final SimpleDraweeView imageView) {
    super(0, view, bindingComponent);
    this.categoryView = categoryView;
    this.imageView = imageView;
    this.completeGroup = completeGroup;
    this.pointsView = pointsView;
    this.titleView = titleView;
  }
}
