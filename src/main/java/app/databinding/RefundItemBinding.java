/*
 * Abstract holder for a refund list item's five text views (reason, amount, date, status and note)
 * and the RefundModel.Item a subclass binds into them. The constructor stores each view. The super
 * call passes zero as the local field count, so nothing inside item is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.RefundModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefundItemBinding extends ViewDataBinding {

    // views
    public final TextView reasonView;
    public final TextView amountView;
    public final TextView noteView;
    public final TextView dateView;
    public final TextView statusView;
    // variables
    public RefundModel.Item item;

    public RefundItemBinding(DataBindingComponent bindingComponent, View rootView, TextView reasonView, TextView amountView, TextView dateView, TextView statusView, TextView noteView) {
        super(bindingComponent, rootView, 0);
        this.reasonView = reasonView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.noteView = noteView;
    }
}
