package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import exhibition.ExhibitionDetailHolder;
import exhibition.ExhibitionDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract base for an exhibition list with a toolbar. Note the types: viewModel is an
 * ExhibitionDetailHolder and adapterHolder is an ExhibitionDetailViewModel.
 */
public abstract class ListToolbarBinding3 extends S.j_2 {

    public ExhibitionDetailHolder viewModel;
    public ExhibitionDetailViewModel adapterHolder;

    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListToolbarBinding3(S.c_2 bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
