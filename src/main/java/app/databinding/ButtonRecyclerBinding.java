/*
 * Abstract data-binding holder that keeps a MaterialButton, a RecyclerView and a count TextView in
 * final fields, each set once by the constructor; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the "more" button, a list and the count text. It declares no variables.
 */
public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final MaterialButton more;

    public final RecyclerView recyclerView;

    public final TextView countText;

    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, MaterialButton more, RecyclerView recyclerView, TextView countText) {
        // Passing 0 as the local field count means the base class watches no observable fields for
        // this layout.
        super(bindingComponent, root, 0);
        this.more = more;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
}
