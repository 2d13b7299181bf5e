package app.databinding;

import android.view.View;

public abstract class RichTextBinding2 extends S.j_2 {

    public final net.dornelor.library.core.view.richtext.RichTextView richText;

    public final android.widget.TextView subtitle;

    /**
     * Stores both views once. Neither field can be reassigned, and there are no variables.
     */
    public RichTextBinding2(S.c_2 bindingComponent, View root, net.dornelor.library.core.view.richtext.RichTextView richText, android.widget.TextView subtitle) {
        super(0, root, bindingComponent);
        this.richText = richText;
        this.subtitle = subtitle;
    }

}
