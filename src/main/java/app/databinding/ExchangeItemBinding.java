/*
 * Abstract holder for a list row with a check button, an image view and four text views, plus a
 * mutable ExchangeModel.Item slot. A subclass must supply executeBindings and the other abstract
 * hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tw.com.cydatro.app.repositories.models.ExchangeModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeItemBinding extends ViewDataBinding {
    public final MaterialButton checkButton;
    public final SimpleDraweeView imageView;
    /**
     * Null after construction, because the constructor sets only the views.
     */
    public ExchangeModel.Item item;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ExchangeItemBinding(DataBindingComponent bindingComponent, View view, MaterialButton checkButton, SimpleDraweeView imageView, TextView titleView, TextView subtitleView, TextView priceView, TextView statusView) {
        // The views arrive in parameter order, which differs from the order the fields are
        // declared in, so positional callers must follow this signature.
        super(bindingComponent, view, 0);
        this.checkButton = checkButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.statusView = statusView;
    }
}
