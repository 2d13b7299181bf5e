package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button and two texts. It declares no variables.
 */
public abstract class ButtonTextBinding extends S.j_2 {

    public final MaterialButton button;

    public final TextView titleText;

    public final TextView subtitleText;

    public ButtonTextBinding(S.c_2 bindingComponent, View root, MaterialButton button, TextView titleText, TextView subtitleText) {
        super(0, root, bindingComponent);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
