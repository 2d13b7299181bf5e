package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ActivityModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * item is the only mutable field. The six views are fixed at construction.
 */
public abstract class ActivityItemBindingBase extends ViewDataBinding {
  public ActivityModel.Item item;

  public final TextView category;

  public final TextView expire;

  public final SimpleDraweeView imageView;

  public final TextView name;

  public final ImageView newestIcon;

  public final TextView statusText;

  /**
   * Arguments run category, expire, image, name, newest icon, then status. The four TextViews can be
   * swapped without a compile error.
   */
  public ActivityItemBindingBase(final DataBindingComponent bindingComponent, final View view, final TextView category,
      final TextView expire, final SimpleDraweeView imageView, final TextView name,
      final ImageView newestIcon, final TextView statusText) {
    super(bindingComponent, view, 0);
    this.category = category;
    this.expire = expire;
    this.imageView = imageView;
    this.name = name;
    this.newestIcon = newestIcon;
    this.statusText = statusText;
  }
}
