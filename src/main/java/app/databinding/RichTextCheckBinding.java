package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.dornelor.library.core.view.richtext.RichTextView;

/**
 * Subclasses pass in the rich text, divider and checkbox views, which are then fixed for the
 * binding's life.
 */
public abstract class RichTextCheckBinding extends S.j_2 {

  public final RichTextView richText;

  public final View divider;

  public final AppCompatCheckBox checkBox;

  public RichTextCheckBinding(S.c_2 bindingComponent, View root, RichTextView richText, View divider,
      AppCompatCheckBox checkBox) {
    super(0, root, bindingComponent);
    this.richText = richText;
    this.divider = divider;
    this.checkBox = checkBox;
  }

}
