package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.hilt.fragment.FinishFragmentListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a recyclerView with a toolbar. viewModel starts null and is not set in this class.
 */
public abstract class ListToolbarBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public FinishFragmentListener viewModel;

    public ListToolbarBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
                               MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
