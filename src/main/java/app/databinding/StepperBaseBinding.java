/*
 * Abstract base for a sub-order stepper row: it holds the title TextView, the StepperView and a
 * SubOrderInfo variable, and reserves no observed-field slots in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.stepper.StepperView;

import app.checkout.view.SubOrderInfo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StepperBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final StepperView stepper;
    public SubOrderInfo viewModel;

    public StepperBaseBinding(DataBindingComponent bindingComponent, View root, TextView titleView, StepperView stepper) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.stepper = stepper;
    }
}
