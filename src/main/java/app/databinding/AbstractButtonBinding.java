package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding holding an action button and a text view. Both fields are assigned once, in the
 * constructor.
 */
public abstract class AbstractButtonBinding extends S.j_2 {

    public AbstractButtonBinding(S.c_2 bindingComponent, View view, MaterialButton materialButton, TextView textView) {
        super(0, view, bindingComponent);
        this.actionButton = materialButton;
        this.textView = textView;
    }
    public final MaterialButton actionButton;
    public final TextView textView;

}
