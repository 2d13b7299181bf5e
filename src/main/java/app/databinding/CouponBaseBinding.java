/*
 * Abstract base for a coupon row binding: it holds the radio button, title, image, price and count
 * views and the CouponEntry variable. It reserves no observed-field slots, since the entry is read
 * directly rather than watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.CouponEntry;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CouponBaseBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;
    public final TextView titleView;
    public final SimpleDraweeView imageView;
    public final TextView priceView;
    public final TextView countView;
    public CouponEntry viewModel;

    /**
     * Arguments follow the order radio, title, image, price, count, and subclasses must match that
     * order when unpacking their mapped views.
     */
    public CouponBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatRadioButton radioButton, TextView titleView, SimpleDraweeView imageView, TextView priceView, TextView countView) {
        super(bindingComponent, root, 0);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.countView = countView;
    }
}
