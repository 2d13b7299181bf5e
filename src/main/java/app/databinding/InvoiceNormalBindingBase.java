package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a normal invoice period row: the content text and the period name. item stays null until
 * the subclass sets it.
 */
public abstract class InvoiceNormalBindingBase extends ViewDataBinding {
    public final View subtitleText;

    public final TextView titleText;

    public Object item;

    public InvoiceNormalBindingBase(DataBindingComponent bindingComponent, View root, View subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
