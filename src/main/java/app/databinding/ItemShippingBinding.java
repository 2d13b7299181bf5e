/*
 * Holds a shipping row of a LinearLayout, an ImageView and a TextView, stored once by the
 * constructor. It also has an OrderDetailModel.ShippingItem slot that stays null until outside
 * code sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShippingBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public final ImageView image;

    public final TextView text;

    /**
     * Not final and not assigned in this class.
     */
    public OrderDetailModel.ShippingItem shippingItem;

    public ItemShippingBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, ImageView image,
                               TextView text) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.image = image;
        this.text = text;
    }
}
