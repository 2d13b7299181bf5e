package app.databinding;

import android.view.View;
import android.widget.TextView;

import net.dornelor.library.core.view.stepper.StepperView;

import app.checkout.view.SubOrderInfo;

/**
 * Base for a sub-order step view. It holds a title, a StepperView and the SubOrderInfo to show.
 */
public abstract class StepperBaseBinding extends S.j_2 {
    public final TextView titleView;
    public final StepperView stepper;
    public SubOrderInfo viewModel;

    public StepperBaseBinding(S.c_2 bindingComponent, View root, TextView titleView, StepperView stepper) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.stepper = stepper;
    }
}
