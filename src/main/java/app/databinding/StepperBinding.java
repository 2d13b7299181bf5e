/*
 * Abstract holder for a stepper screen with a toolbar, a StepperView, an action button and six
 * text views, plus StepState and FailFragmentHolder variable slots for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.stepper.StepperView;

import app.cart.fail.FailFragmentHolder;
import app.cart.fail.StepState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StepperBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * Both variable slots stay null after construction, because only the views are final.
     */
    public StepState data;
    public final TextView headerView;
    public final TextView hintView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;
    public final TextView totalView;
    public final StepperView stepperView;
    public FailFragmentHolder stepData;

    /**
     * The parameters do not follow field order: titleView comes first and headerView last.
     */
    public StepperBinding(DataBindingComponent bindingComponent, View view, TextView titleView, MaterialButton actionButton, TextView subtitleView, TextView hintView, TextView priceView, TextView totalView, StepperView stepperView, MaterialToolbar toolbar, TextView headerView) {
        // One observable local field is reserved, so the base class sets up one listener slot.
        super(bindingComponent, view, 1);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.stepperView = stepperView;
        this.toolbar = toolbar;
        this.headerView = headerView;
    }
}
