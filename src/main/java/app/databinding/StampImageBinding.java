package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import extensions.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;

/**
 * Loads one stamp image. Dirty bits: 0x1 stamp set, 0x2 full invalidation. It starts at 0, so
 * nothing is pending until one of these happens.
 */
public final class StampImageBinding extends BaseStampBinding {

  public long mDirtyFlags;

  public StampImageBinding(final S.c_2 bindingComponent,
      @NonNull final View root, final SimpleDraweeView imageView) {

    super(bindingComponent, root, imageView);
  }

  @Override
  public final boolean D(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      stamp = (ProductModel.Stamp) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      n(2);
      y();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void p() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ProductModel.Stamp stamp = this.stamp;

    java.lang.String stampImage = null;

    // Either bit reloads the image. A null stamp passes a null image to loadImage.
    if ((dirtyFlags & 0x3L) != 0) {



        if (stamp != null) {
          // read stamp.image
          stampImage = stamp.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewExtensionsKt.loadImage(this.imageView, stampImage, 50.0f, 50.0f, null);
    }
  }

  @Override
  public final boolean s() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void t() {
    synchronized(this) {
      // Assigned, not OR-ed. 0x2 alone still passes the 0x3 test in p().
      mDirtyFlags = 0x2L;
    }
    y();
  }

  @Override
  public final boolean w(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
