/*
 * Abstract holder for a layout with one MaterialButton, kept in a public final field. The 0 passed
 * up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public ButtonBinding2(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public final MaterialButton button;
}
