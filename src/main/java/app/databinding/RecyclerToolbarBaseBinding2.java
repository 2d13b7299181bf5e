package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.toolbar.ToolbarState;

/**
 * Holds a RecyclerView, a MaterialToolbar and the ToolbarState model field. This class binds
 * nothing itself.
 */
public abstract class RecyclerToolbarBaseBinding2 extends S.j_2 {

    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public ToolbarState model;

    public RecyclerToolbarBaseBinding2(S.c_2 component, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(0, root, component);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
