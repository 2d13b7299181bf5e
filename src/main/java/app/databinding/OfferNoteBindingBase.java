package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.OrderDetailModel;

/**
 * Holds the title and value texts for one offer note. offerNote stays null until assigned.
 */
public abstract class OfferNoteBindingBase
extends S.j_2 {
    public OrderDetailModel.OfferNote offerNote;
    public final TextView titleText;
    public final TextView valueText;

    public OfferNoteBindingBase(S.c_2 bindingComponent, View view, TextView textView, TextView textView2) {
        super(0, view, bindingComponent);
        this.titleText = textView;
        this.valueText = textView2;
    }
}
