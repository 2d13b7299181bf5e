package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.order.detail2.DetailItemListener;
import app.order.detail2.DetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base of the store order detail screen: the list under a toolbar whose title follows the view
 * model's result. detail (variable 1) and viewModel (variable 4) stay null until the subclass sets
 * them. One local field: viewModel.result.
 */
public abstract class ListToolbarBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public DetailItemListener detail;

    public DetailViewModel viewModel;

    public ListToolbarBinding6(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
