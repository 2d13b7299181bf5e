/*
 * Holds the views of a checkout layout for screen code to read. Each view is passed in once
 * through the constructor and kept in a final public field, so the references cannot be swapped
 * later, while listener is the one mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.parcel.CartStepListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base of the first checkout step: the cart list, the coupon selector, the total and the pay button.
 * listener (variable 1) stays null until the subclass sets it.
 */
public abstract class StepBinding extends ViewDataBinding {
    public final MaterialButton btPay;

    public final LinearLayout rootLayout;

    public final RelativeLayout container;

    public final TextView couponSelect;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final TextView total;

    public CartStepListener listener;

    /**
     * The third argument 0 to the ViewDataBinding constructor is the count of observable local
     * fields, so this base watches no observables of its own; every view argument is stored as
     * given, with no null check.
     */
    public StepBinding(DataBindingComponent bindingComponent, View root, MaterialButton btPay, LinearLayout rootLayout, RelativeLayout container, TextView couponSelect, RecyclerView recyclerView, MaterialToolbar toolbar, TextView total) {
        super(bindingComponent, root, 0);
        this.btPay = btPay;
        this.rootLayout = rootLayout;
        this.container = container;
        this.couponSelect = couponSelect;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.total = total;
    }
}
