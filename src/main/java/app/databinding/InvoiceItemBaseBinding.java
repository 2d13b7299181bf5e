/*
 * Abstract holder for an invoice line item's six views and the InvoiceModel.Item a subclass binds
 * into them. The constructor stores each view it is given. The super call passes zero as the local
 * field count, so no observable field inside item is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.round.RoundedTextView;

import tw.com.cydatro.app.repositories.models.InvoiceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBaseBinding extends ViewDataBinding {

    // views
    public final RoundedTextView nameView;
    public final TextView amountView;
    public final TextView invoiceNoView;
    public final TextView randomView;
    public final TextView suffixView;
    public final TextView prefixView;
    // variables
    public InvoiceModel.Item item;

    public InvoiceItemBaseBinding(DataBindingComponent bindingComponent, View rootView, TextView amountView, RoundedTextView nameView, TextView prefixView, TextView randomView, TextView suffixView, TextView invoiceNoView) {
        super(bindingComponent, rootView, 0);
        this.amountView = amountView;
        this.nameView = nameView;
        this.prefixView = prefixView;
        this.randomView = randomView;
        this.suffixView = suffixView;
        this.invoiceNoView = invoiceNoView;
    }
}
