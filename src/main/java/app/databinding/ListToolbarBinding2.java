package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.hilt.fragment.FinishFragmentListener;

/**
 * Base for a list with a toolbar. viewModel starts null and is not set in this class.
 */
public abstract class ListToolbarBinding2 extends S.j_2 {
    public final RecyclerView list;

    public final MaterialToolbar toolbar;

    public FinishFragmentListener viewModel;

    public ListToolbarBinding2(S.c_2 bindingComponent, View root, RecyclerView list,
                               MaterialToolbar toolbar) {
        super(0, root, bindingComponent);
        this.list = list;
        this.toolbar = toolbar;
    }
}
