/*
 * Abstract base for a store listing binding: it holds the name, address, phone and hours text
 * views and a StoreModel.Item variable, with no observed-field slots reserved in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.StoreModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreBaseBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView addressView;
    public final TextView phoneView;
    public final TextView hoursView;
    public StoreModel.Item item;

    /**
     * Arguments run name, address, phone, hours, matching the field order.
     */
    public StoreBaseBinding(DataBindingComponent bindingComponent, View root, TextView nameView, TextView addressView, TextView phoneView, TextView hoursView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.hoursView = hoursView;
    }
}
