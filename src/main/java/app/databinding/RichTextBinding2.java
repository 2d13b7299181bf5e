/*
 * Abstract base that keeps a rich-text view and a subtitle TextView as final fields, set once in
 * the constructor, and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RichTextBinding2 extends ViewDataBinding {

    public final net.dornelor.library.core.view.richtext.RichTextView richText;

    public final android.widget.TextView subtitle;

    public RichTextBinding2(DataBindingComponent bindingComponent, View root, net.dornelor.library.core.view.richtext.RichTextView richText, android.widget.TextView subtitle) {
        super(bindingComponent, root, 0);
        this.richText = richText;
        this.subtitle = subtitle;
    }

}
