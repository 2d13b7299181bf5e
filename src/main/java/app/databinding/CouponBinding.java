/*
 * Abstract data-binding holder for a coupon layout: an image view, two icons and three TextViews
 * are stored by the constructor in final fields, and mItem holds the CouponModel.Item that a
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.CouponModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CouponBinding extends ViewDataBinding {

    public final SimpleDraweeView couponImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleText;

    public final TextView dateView;

    public final TextView titleText;

    /**
     * This class never assigns mItem, so it stays null until it is set from outside.
     */
    public CouponModel.Item mItem;

    /**
     * titleText comes first, before the image, so callers must pass the views in this parameter
     * order, which differs from the field order.
     */
    public CouponBinding(DataBindingComponent bindingComponent, View root, TextView titleText, SimpleDraweeView couponImage, ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView dateView) {
        super(bindingComponent, root, 0);
        this.couponImage = couponImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.dateView = dateView;
        this.titleText = titleText;
    }
}
