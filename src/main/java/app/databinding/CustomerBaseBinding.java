/*
 * Abstract base for a customer record binding: it holds the category, content, date, number and
 * status text views and a CustomerModel.Item variable, with no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.CustomerModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CustomerBaseBinding extends ViewDataBinding {
    public final TextView categoryView;
    public final TextView contentView;
    public final TextView dateView;
    public final TextView noView;
    public final TextView statusView;
    public CustomerModel.Item item;

    /**
     * Argument order is category, content, date, number, status, and subclasses pass their mapped
     * views in this order.
     */
    public CustomerBaseBinding(DataBindingComponent bindingComponent, View root, TextView categoryView, TextView contentView, TextView dateView, TextView noView, TextView statusView) {
        super(bindingComponent, root, 0);
        this.categoryView = categoryView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.noView = noView;
        this.statusView = statusView;
    }
}
