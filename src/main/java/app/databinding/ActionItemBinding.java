/*
 * Abstract view holder for a row with one action button and five text views, plus a mutable
 * PreorderItem slot. Because it is abstract, a subclass must supply executeBindings and the other
 * ViewDataBinding hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.PreorderItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * Not final, unlike the views, so the bound item can be replaced after construction.
     */
    public PreorderItem data;
    public final TextView detailView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView titleView;
    public final TextView totalView;

    public ActionItemBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, TextView titleView, TextView detailView, TextView statusView, TextView priceView, TextView totalView) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.totalView = totalView;
    }
}
