package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base of the invite screen. It holds the toolbar, and the listener (variable 1) and view model
 * (variable 4) that the subclass reads back with a cast. One local field: the view model's results.
 */
public abstract class InvoiceBindingBase extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public Object listener;

    public Object viewModel;

    public InvoiceBindingBase(DataBindingComponent bindingComponent, View root, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
    }
}
