/*
 * Abstract holder for a cart item layout. The constructor takes the root plus a button, a
 * ConstraintLayout container, seven TextViews and a TagTextView, and keeps each in a public final
 * field. No variables or bindings are declared here, so a subclass must supply setVariable() and
 * executeBindings(). The 0 passed to the superclass means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.text.TagTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding5 extends ViewDataBinding {

    /**
     * The seven TextView parameters share a type, so a mix-up in their order compiles without
     * error.
     */
    public CartItemBinding5(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout container, TextView firstView, TextView price, TextView thirdView, TextView fourthView, TextView fifthView, TextView sixthView, TextView seventhView, TagTextView tagView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.container = container;
        this.firstView = firstView;
        this.price = price;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.tagView = tagView;
    }

    public final MaterialButton button;
    public final ConstraintLayout container;

    public final TextView firstView;

    public final TextView price;

    public final TextView thirdView;

    public final TextView fourthView;

    public final TextView fifthView;

    public final TextView sixthView;

    public final TextView seventhView;

    public final TagTextView tagView;
}
