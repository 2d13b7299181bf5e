package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checkoutdetail.DetailItemListener;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a toolbar and a list. item is assigned in ListToolbarBinding5 for variable id 1, and
 * recyclerView is not touched by its executeBindings().
 */
public abstract class ListToolbarBindingBase2
extends ViewDataBinding {
    public DetailItemListener item;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListToolbarBindingBase2(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }
}
