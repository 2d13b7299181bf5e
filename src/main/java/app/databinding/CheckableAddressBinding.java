package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.checkout.view.InvoiceItem;

/**
 * Abstract checkable row for an InvoiceItem. data stays null until it is assigned.
 */
public abstract class CheckableAddressBinding extends S.j_2 {
    public final AppCompatCheckBox checkBox;
    public final LinearLayout contentLayout;
    public InvoiceItem data;
    public final View divider;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView noteView;

    /**
     * The three TextViews are passed positionally. divider is a plain View, so any view type fits
     * that slot.
     */
    public CheckableAddressBinding(S.c_2 bindingComponent, View view, AppCompatCheckBox checkBox, LinearLayout contentLayout, View divider, TextView titleView, TextView contentView, TextView noteView) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.contentView = contentView;
        this.noteView = noteView;
    }
}
