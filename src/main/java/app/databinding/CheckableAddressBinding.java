/*
 * Abstract holder for a checkable row with a check box, a content LinearLayout, a divider and
 * three text views, plus a mutable InvoiceItem slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.checkout.view.InvoiceItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableAddressBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final LinearLayout contentLayout;
    /**
     * The only non-final field, which the constructor never sets, so it is null until assigned.
     */
    public InvoiceItem data;
    public final View divider;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView noteView;

    public CheckableAddressBinding(DataBindingComponent bindingComponent, View view, AppCompatCheckBox checkBox, LinearLayout contentLayout, View divider, TextView titleView, TextView contentView, TextView noteView) {
        // No observable local fields are declared.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.contentView = contentView;
        this.noteView = noteView;
    }
}
