/*
 * Holds the action button and five text views of a row layout, plus a CashierDateItem that
 * subclasses bind into them. The constructor only stores the views it is handed and tells
 * ViewDataBinding the layout observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.CashierDateItem;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBaseBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView extraText;

    /**
     * Not final, unlike the views, so it can be replaced after construction; it stays null until
     * something assigns it.
     */
    public CashierDateItem item;

    public ActionRowBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            com.google.android.material.button.MaterialButton actionButton,
            TextView labelText,
            TextView valueText,
            TextView noteText,
            TextView hintText,
            TextView extraText) {
        // The 0 is the number of observable local fields this binding may register.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.extraText = extraText;
    }
}
