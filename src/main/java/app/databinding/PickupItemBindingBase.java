package app.databinding;

import android.view.View;
import android.widget.TextView;

import tw.com.cydatro.app.repositories.models.PickupListModel;

/**
 * Single-text row holder. pickupItem stays null until a binding stores it.
 */
public abstract class PickupItemBindingBase
extends S.j_2 {
    public PickupListModel.Item pickupItem;
    public final TextView titleText;

    public PickupItemBindingBase(S.c_2 bindingComponent, View view, TextView textView) {
        super(0, view, bindingComponent);
        this.titleText = textView;
    }
}
