/*
 * Abstract data-binding holder for a layout with one MaterialButton and two TextViews; the
 * constructor stores each view in a final field and registers no observable local fields with the
 * base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView titleText;

    public final TextView subtitleText;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
