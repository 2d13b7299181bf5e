/*
 * Base with one title text view and a PickupListModel.Item variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.PickupListModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PickupItemBindingBase
extends ViewDataBinding {
    public PickupListModel.Item pickupItem;
    public final TextView titleText;

    public PickupItemBindingBase(DataBindingComponent bindingComponent, View view, TextView textView) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, view, 0);
        this.titleText = textView;
    }
}
