/*
 * Binds a stamp image. The single drawee view loads the stamp's image string through
 * setResizedImageUri with both sizes set to 50. setVariable() with id 2 stores the stamp and sets
 * 0x1, invalidateAll() sets 0x2, and executeBindings() reloads the image whenever either bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ext.ViewExtensionsKt;
import tw.com.cydatro.app.repositories.models.ProductModel;
import androidx.databinding.DataBindingComponent;

public final class StampImageBinding extends BaseStampBinding {

  public long mDirtyFlags;

  public StampImageBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root, final SimpleDraweeView imageView) {

    super(bindingComponent, root, imageView);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      stamp = (ProductModel.Stamp) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a stamp set during the pass sets 0x1 again.
    final ProductModel.Stamp stamp = this.stamp;

    java.lang.String stampImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null stamp leaves stampImage null, and setResizedImageUri still runs with that null.
        if (stamp != null) {
          // read stamp.image
          stampImage = stamp.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The two 50.0f sizes and the trailing null are the same for every stamp. Only the image
      // string changes.
      ViewExtensionsKt.setResizedImageUri(this.imageView, stampImage, 50.0f, 50.0f, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed. 0x2 alone still passes the 0x3 test in executeBindings().
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

    public StampImageBinding(View view) {
        // One slot and no id table, so the root itself is the drawee view.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private StampImageBinding(View view, Object[] bindings) {
        this(null, view, (SimpleDraweeView) bindings[0]);
        // All bits first, then invalidateAll() narrows them to 0x2.
        this.mDirtyFlags = -1L;
        ((SimpleDraweeView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
