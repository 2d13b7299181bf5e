/*
 * Abstract view binding that holds three MaterialButtons and a public ActionStore model field for
 * subclasses to fill. It passes a local field count of 0 to ViewDataBinding, so it observes no
 * fields itself.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ActionStore;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public ActionStore model;

    public ButtonBarBaseBinding(DataBindingComponent component, View root, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree) {
        super(component, root, 0);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }
}
