/*
 * Base of a home task card: it holds the name and title TextViews, a ConstraintLayout Group and a
 * SimpleDraweeView image, plus the HomeModel.Task that a subclass binds. It passes 0 local fields
 * to ViewDataBinding, so no observable is watched.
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

public abstract class HomeTaskBinding extends ViewDataBinding {

  @NonNull
  public final Group group;
  @NonNull
  public final SimpleDraweeView image;
  /**
   * Stays null until a subclass assigns it. This base never reads it.
   */
  public HomeModel.Task task;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView titleView;
  public HomeTaskBinding(DataBindingComponent bindingComponent, View root,
      TextView nameView, TextView titleView, Group group, SimpleDraweeView image) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.group = group;
    this.nameView = nameView;
    this.titleView = titleView;
  }
}
