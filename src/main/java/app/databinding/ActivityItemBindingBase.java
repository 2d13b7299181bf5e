package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ActivityModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activityItem is the only mutable field. The six views are fixed at construction.
 */
public abstract class ActivityItemBindingBase extends ViewDataBinding {
  public ActivityModel.Item activityItem;

  public final TextView dateView;

  public final TextView priceView;

  public final SimpleDraweeView imageView;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView titleView;

  /**
   * Arguments run date, price, image, subtitle, icon, then title. The four TextViews can be
   * swapped without a compile error.
   */
  public ActivityItemBindingBase(final DataBindingComponent bindingComponent, final View view, final TextView dateView,
      final TextView priceView, final SimpleDraweeView imageView, final TextView subtitleView,
      final ImageView iconView, final TextView titleView) {
    super(bindingComponent, view, 0);
    this.dateView = dateView;
    this.priceView = priceView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
