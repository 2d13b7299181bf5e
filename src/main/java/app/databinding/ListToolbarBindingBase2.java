package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.TaskItemModel;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a toolbar and a list. item is assigned in ListToolbarBinding5 for variable id 1, and
 * recyclerView is not touched by its p().
 */
public abstract class ListToolbarBindingBase2
extends S.j_2 {
    public TaskItemModel item;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListToolbarBindingBase2(S.c_2 bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
    }
}
