package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for layouts that expose one TextView and have no variables.
 */
public abstract class TextViewBaseBinding extends S.j_2 {

    public final TextView textView;

    public TextViewBaseBinding(
            S.c_2 bindingComponent,
            View root,
            TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
