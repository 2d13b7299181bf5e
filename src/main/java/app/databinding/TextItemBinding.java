package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one TextView. Subclasses supply the flag handling and the rebind logic.
 */
public abstract class TextItemBinding extends S.j_2 {

    public TextItemBinding(S.c_2 bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    public final TextView textView;
}
