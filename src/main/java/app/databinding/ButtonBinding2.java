package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for one MaterialButton. Subclasses add the binding logic.
 */
public abstract class ButtonBinding2 extends S.j_2 {

    public ButtonBinding2(S.c_2 bindingComponent, View root, MaterialButton button) {
        super(0, root, bindingComponent);
        this.button = button;
    }

    public final MaterialButton button;
}
