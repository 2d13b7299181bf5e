/*
 * Abstract binding for a row of three MaterialButtons, keeping the buttons given to its
 * constructor and a DonateActionItem that callers assign.
 */
package app.databinding;

import android.view.View;

import app.checkout.view.DonateActionItem;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    /**
     * Public and unset by this class, so it stays null until a subclass or caller assigns it.
     */
    public DonateActionItem mViewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
    ) {
        // Zero observed-field slots, so no field change can make this base dirty.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
