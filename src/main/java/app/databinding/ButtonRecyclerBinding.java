package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a button, a list and a title. It declares no variables.
 */
public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final RecyclerView listView;

    public final TextView titleText;

    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, RecyclerView listView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.listView = listView;
        this.titleText = titleText;
    }
}
