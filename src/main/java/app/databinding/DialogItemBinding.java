/*
 * View binding for a FrameLayout root that holds one SimpleDraweeView. bind() looks the image up
 * by id and throws if it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SimpleDraweeView image;

  public DialogItemBinding(FrameLayout rootView, SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogItemBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, which reports the
    // resource name of the id that was missing.
    missingId: {
      id = 2131296755;
      SimpleDraweeView image = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new DialogItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
