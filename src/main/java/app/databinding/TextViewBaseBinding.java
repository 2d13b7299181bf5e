/*
 * Keeps the single TextView that ConstraintTextBinding passes up, with no bound variables and zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextViewBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
