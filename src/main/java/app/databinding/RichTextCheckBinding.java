/*
 * Declares the abstract base of a row that keeps a RichTextView, a divider and an
 * AppCompatCheckBox in final fields set by the constructor. The 0 passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.dornelor.library.core.view.richtext.RichTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RichTextCheckBinding extends ViewDataBinding {

  public final RichTextView richText;

  public final View divider;

  public final AppCompatCheckBox checkBox;

  public RichTextCheckBinding(DataBindingComponent bindingComponent, View root, RichTextView richText, View divider,
      AppCompatCheckBox checkBox) {
    super(bindingComponent, root, 0);
    this.richText = richText;
    this.divider = divider;
    this.checkBox = checkBox;
  }

}
