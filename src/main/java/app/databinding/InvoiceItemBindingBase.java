/*
 * Declares the shared state of an invoice row binding: an OrderDetailModel.InvoiceItem variable
 * and seven views. The views are a checkbox, a container, a divider, title, amount and date texts,
 * and a status icon. The constructor stores each view unchanged and declares no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBindingBase extends ViewDataBinding {
    // variables
    public tw.com.cydatro.app.repositories.models.OrderDetailModel.InvoiceItem mInvoiceItem;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView statusIcon;

    public InvoiceItemBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox
        , @NonNull android.widget.LinearLayout container
        , @NonNull android.view.View divider
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView amountText
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.ImageView statusIcon
    ) {
        // Zero observed fields, so the base class registers no listeners, and changes to the
        // invoice item reach the views only through an explicit rebind.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
    }
}
