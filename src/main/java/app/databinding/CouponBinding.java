package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import tw.com.cydatro.app.repositories.models.CouponModel;

/**
 * Holds the views of a coupon card. mItem is never assigned here and stays null.
 */
public abstract class CouponBinding extends S.j_2 {

    public final SimpleDraweeView couponImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView titleText;

    public CouponModel.Item mItem;

    /**
     * titleText is the first view argument, ahead of couponImage.
     */
    public CouponBinding(S.c_2 bindingComponent, View root, TextView titleText, SimpleDraweeView couponImage, ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView priceText) {
        super(0, root, bindingComponent);
        this.couponImage = couponImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
