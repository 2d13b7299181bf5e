/*
 * Base for a binding with title and value text views and an OrderDetailModel.OfferNote variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OfferNoteBindingBase
extends ViewDataBinding {
    public OrderDetailModel.OfferNote offerNote;
    public final TextView titleText;
    public final TextView valueText;

    public OfferNoteBindingBase(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        // Zero local fields, so no observable slots are reserved.
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.valueText = textView2;
    }
}
