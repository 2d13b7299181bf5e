package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.facebook.drawee.view.SimpleDraweeView;

import app.checkout.view.CouponEntry;

/**
 * Base for a coupon row. It holds five views and the CouponEntry that the subclass renders.
 */
public abstract class CouponBaseBinding extends S.j_2 {
    public final AppCompatRadioButton radioButton;
    public final TextView titleView;
    public final SimpleDraweeView imageView;
    public final TextView priceView;
    public final TextView countView;
    public CouponEntry viewModel;

    public CouponBaseBinding(S.c_2 bindingComponent, View root, AppCompatRadioButton radioButton, TextView titleView, SimpleDraweeView imageView, TextView priceView, TextView countView) {
        super(0, root, bindingComponent);
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.countView = countView;
    }
}
