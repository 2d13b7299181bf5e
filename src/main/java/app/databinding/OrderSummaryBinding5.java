package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.checkout.view.CartListEntry;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an order summary with three label/value rows, each with its own Group, plus the edit
 * and sync views that open the coupon and promotion lists, and a total.
 */
public abstract class OrderSummaryBinding5 extends ViewDataBinding {

    public final TextView edit;

    public final TextView firstLabel;

    public final Group firstGroup;

    public final TextView firstValue;

    public final Group secondGroup;

    public final TextView secondLabel;

    public final TextView secondValue;

    public final Group thirdGroup;

    public final TextView thirdLabel;

    public final TextView sync;

    public final TextView totalValue;

    public CartListEntry mModel;

    /**
     * Arguments are taken in row order: the first value, label, edit view and group, then label,
     * value and group for row two and label, sync view and group for row three, then the total.
     * This differs from the field order.
     */
    public OrderSummaryBinding5(DataBindingComponent _bindingComponent, View _root
        , TextView firstValue, TextView firstLabel, TextView edit, Group firstGroup, TextView secondLabel
        , TextView secondValue, Group secondGroup, TextView thirdLabel, TextView sync, Group thirdGroup
        , TextView totalValue) {
        super(_bindingComponent, _root, 0);
        this.edit = edit;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.firstGroup = firstGroup;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.secondGroup = secondGroup;
        this.thirdLabel = thirdLabel;
        this.sync = sync;
        this.thirdGroup = thirdGroup;
        this.totalValue = totalValue;
    }

}
