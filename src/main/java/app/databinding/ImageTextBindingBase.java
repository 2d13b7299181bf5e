package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.api.Identifiable;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * bindingModel stays null until assigned.
 */
public abstract class ImageTextBindingBase
extends S.j_2 {
    public Identifiable bindingModel;
    public final View divider;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ImageTextBindingBase(S.c_2 bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView view2) {
        super(0, view, bindingComponent);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.divider = view2;
    }

    /**
     * divider holds a TextView from the other constructor and a SimpleDraweeView from this one, so
     * code using it may rely only on View.
     */
    public ImageTextBindingBase(S.c_2 bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, bindingComponent);
        this.divider = simpleDraweeView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }
}
