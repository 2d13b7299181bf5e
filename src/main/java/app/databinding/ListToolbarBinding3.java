package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import exhibition.ExhibitionDetailHolder;
import exhibition.ExhibitionDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an exhibition list with a topAppBar. Note the types: viewModel is an
 * ExhibitionDetailHolder and adapterHolder is an ExhibitionDetailViewModel.
 */
public abstract class ListToolbarBinding3 extends ViewDataBinding {

    public ExhibitionDetailHolder viewModel;
    public ExhibitionDetailViewModel adapterHolder;

    public final RecyclerView recyclerView;
    public final MaterialToolbar topAppBar;

    public ListToolbarBinding3(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar topAppBar) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
    }
}
