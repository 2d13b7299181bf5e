/*
 * Holds a single drawee view for a stamp image, plus the stamp model that a subclass binds from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStampBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * StampImageBinding.setVariable() assigns this for id 2 and marks 0x1 dirty.
   */
  public ProductModel.Stamp stamp;

  public BaseStampBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final SimpleDraweeView imageView) {
    super(bindingComponent, root, 0);

    this.imageView = imageView;
  }
}
