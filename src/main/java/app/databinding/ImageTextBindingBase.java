/*
 * Base for bindings with title, subtitle and price text views, a divider field and an Identifiable
 * bindingModel; it reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.api.Identifiable;

import com.facebook.drawee.view.SimpleDraweeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase
extends ViewDataBinding {
    public Identifiable bindingModel;
    public final View divider;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The argument order here is title, subtitle and price, then a TextView that is stored in
     * divider.
     */
    public ImageTextBindingBase(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView view2) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.divider = view2;
    }

    /**
     * The argument order differs here: the SimpleDraweeView comes first and is stored in divider,
     * followed by title, subtitle and price.
     */
    public ImageTextBindingBase(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.divider = simpleDraweeView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }
}
