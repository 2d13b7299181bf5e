package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.form.FormTitleModel;
import app.form.FormViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView, a MaterialToolbar and two model fields, a FormTitleModel and a
 * FormViewModel.
 */
public abstract class RecyclerToolbarPagerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public FormTitleModel primaryModel;
    public FormViewModel secondaryModel;

    public RecyclerToolbarPagerBaseBinding(DataBindingComponent component, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
