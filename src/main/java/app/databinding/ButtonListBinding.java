package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an action button, label, value and list view. It declares no variables.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    public final MaterialButton actionView;

    public final TextView valueView;

    public final RecyclerView listView;

    public final TextView labelView;

    /**
     * labelView comes before valueView in the argument order.
     */
    public ButtonListBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionView, TextView labelView, TextView valueView, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.valueView = valueView;
        this.listView = listView;
        this.labelView = labelView;
    }

}
