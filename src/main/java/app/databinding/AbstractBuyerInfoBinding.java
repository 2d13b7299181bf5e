/*
 * Base binding for a row of two text views, plus a mutable BuyerInfoItem that subclasses read when
 * they bind. The constructor registers no observable fields with ViewDataBinding and stores both
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.checkout.view.BuyerInfoItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBuyerInfoBinding extends ViewDataBinding {
    public BuyerInfoItem buyerInfo;
    public final TextView nameView;
    public final TextView valueView;

    /**
     * Argument order matters: textView becomes nameView and textView2 becomes valueView.
     */
    public AbstractBuyerInfoBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.nameView = textView;
        this.valueView = textView2;
    }
}
