package app.databinding;

import androidx.lifecycle.MutableLiveData;

import app.carrier.CarrierViewModel;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Pushes a view's current value back into the bound view model.
public final class FieldChangeListener implements InverseBindingListener {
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
    public final void onChange() {
        switch (this.listenerId) {
            case 0:
                {
                    // A missing view model or LiveData drops the value; nothing is kept for later.
                    ToggleBindingBase binding = this.target;
                    boolean checked = binding.checkBox.isChecked();
                    CarrierViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData checkedData = viewModel.checked;
                        if (checkedData != null) {
                            checkedData.setValue(checked);
                        }
                    }
                    return;
                }
            default:
                {
                    ToggleBindingBase binding = this.target;
                    // Read from inputView and written to viewModel.text, mirroring the checkbox
                    // case.
                    String text = TextViewBindingAdapter.getTextString(binding.inputView);
                    CarrierViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData textData = viewModel.text;
                        if (textData != null) {
                            textData.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
