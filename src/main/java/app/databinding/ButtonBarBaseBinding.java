package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.ActionStore;

/**
 * Holds three buttons and the ActionStore model field. This class binds nothing itself.
 */
public abstract class ButtonBarBaseBinding extends S.j_2 {

    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public ActionStore model;

    public ButtonBarBaseBinding(S.c_2 component, View root, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree) {
        super(0, root, component);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }
}
