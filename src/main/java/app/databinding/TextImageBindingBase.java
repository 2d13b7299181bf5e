package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.api.Identifiable;

public abstract class TextImageBindingBase extends S.j_2 {
  public Identifiable itemLoader;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * Declared as a plain View so it can hold either a TextView or a SimpleDraweeView, depending on
   * the constructor used.
   */
  public final View imageView;

  public TextImageBindingBase(final S.c_2 bindingComponent, final View view, final TextView labelView,
      final TextView valueView, final TextView imageView) {
    super(0, view, bindingComponent);
    this.labelView = labelView;
    this.valueView = valueView;
    this.imageView = imageView;
  }

  /**
   * Takes the image first, whereas the other constructor takes it last.
   */
  public TextImageBindingBase(final S.c_2 bindingComponent, final View view, final SimpleDraweeView imageView,
      final TextView labelView, final TextView valueView) {
    super(0, view, bindingComponent);
    this.imageView = imageView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
