/*
 * Holds an action row: a button, four TextViews and a LinearLayout, stored once by the
 * constructor. It also has a mutable InfoNormalItem slot that starts null. No binding logic lives
 * here; subclasses or callers fill the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.checkout.view.InfoNormalItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderActionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final TextView firstText;

    public final LinearLayout layout;

    public final TextView lastText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Not final; nothing in this class assigns it.
     */
    public InfoNormalItem viewModel;

    /**
     * The parameter order differs from the field order, so callers must pass the button first and
     * the last TextView at the end.
     */
    public ItemOrderActionBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
                                  TextView firstText, TextView secondText, TextView thirdText, LinearLayout layout,
                                  TextView lastText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.layout = layout;
        this.lastText = lastText;
    }
}
