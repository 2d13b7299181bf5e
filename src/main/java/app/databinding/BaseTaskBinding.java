/*
 * Holds the image, completion group and title views of a task card, plus the HomeModel.Task that
 * TaskItemBinding binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.HomeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTaskBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleView;

  /**
   * TaskItemBinding.setVariable() assigns this for id 2, and each executeBindings() pass reads it
   * once.
   */
  public HomeModel.Task task;

  public BaseTaskBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final SimpleDraweeView imageView, final Group group,
      final TextView titleView) {
    super(bindingComponent, root, 0);

    this.imageView = imageView;
    this.group = group;
    this.titleView = titleView;
  }
}
