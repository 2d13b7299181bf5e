package app.color.cam16;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

// What a data-bound screen inflates: its layout, the view model bound under variable 4, and the
// extra variables bound after it.
public class BindingConfig {
    public final int layoutId;
    public final ViewModel viewModel;
    public final SparseArray<Object> extraBindings = new SparseArray<>();

    public BindingConfig(int layoutId, ViewModel viewModel) {
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }

    // A later value under the same variable id replaces the earlier one.
    public void add(int variableId, Object value) {
        extraBindings.put(variableId, value);
    }
}
