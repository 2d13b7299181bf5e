package app.databinding;

import androidx.lifecycle.LiveData;

import app.carrier.CarrierViewModel;

// Pushes a view's current value back into the bound view model.
public final class FieldChangeListener implements S.e_2 {
    /**
     * 0 selects the checkbox path; every other value falls through to the text path.
     */
    public final int listenerId;
    public final ToggleBindingHolder target;

    public FieldChangeListener(ToggleBindingHolder target, int listenerId) {
        this.listenerId = listenerId;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.listenerId) {
            case 0:
                {
                    // A missing view model or LiveData drops the value; nothing is kept for later.
                    ToggleBindingBase binding = this.target;
                    boolean checked = binding.checkBox.isChecked();
                    CarrierViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        LiveData checkedData = viewModel.checked;
                        if (checkedData != null) {
                            checkedData.l(checked);
                        }
                    }
                    return;
                }
            default:
                {
                    ToggleBindingBase binding = this.target;
                    // Read from inputView and written to viewModel.text, mirroring the checkbox
                    // case.
                    String text = m1.a_2.c(binding.inputView);
                    CarrierViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        LiveData textData = viewModel.text;
                        if (textData != null) {
                            textData.l(text);
                        }
                    }
                    return;
                }
        }
    }
}
