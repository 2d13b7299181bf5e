/*
 * Abstract base holding a label view, a value view and an image view, plus a mutable Identifiable
 * itemLoader. Its two constructors let a layout supply the image as either a TextView or a
 * SimpleDraweeView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.api.Identifiable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBindingBase extends ViewDataBinding {
  public Identifiable itemLoader;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * Typed as View so that either constructor's image type fits.
   */
  public final View imageView;

  public TextImageBindingBase(final DataBindingComponent bindingComponent, final View view, final TextView labelView,
      final TextView valueView, final TextView imageView) {
    super(bindingComponent, view, 0);
    this.labelView = labelView;
    this.valueView = valueView;
    this.imageView = imageView;
  }

  /**
   * The image comes first here and last in the other constructor, while the label and value keep
   * the same relative order.
   */
  public TextImageBindingBase(final DataBindingComponent bindingComponent, final View view, final SimpleDraweeView imageView,
      final TextView labelView, final TextView valueView) {
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
