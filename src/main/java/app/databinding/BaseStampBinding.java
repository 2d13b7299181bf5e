package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Base for a single stamp image. stamp stays null until a subclass sets it.
 */
public abstract class BaseStampBinding extends S.j_2 {

  @NonNull
  public final SimpleDraweeView imageView;

  public ProductModel.Stamp stamp;

  public BaseStampBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final SimpleDraweeView imageView) {
    super(0, root, bindingComponent);

    this.imageView = imageView;
  }
}
