package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the donation result card: the donor name, the recipient and the state text. result
 * (variable 2) stays null until the subclass sets it.
 */
public abstract class CashierDonateBindingBase extends ViewDataBinding {
    public final TextView nameText;

    public final TextView recipientText;

    public final View stateText;

    public Object result;

    public CashierDonateBindingBase(DataBindingComponent bindingComponent, View root, TextView nameText, TextView recipientText, TextView stateText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.recipientText = recipientText;
        this.stateText = stateText;
    }
}
