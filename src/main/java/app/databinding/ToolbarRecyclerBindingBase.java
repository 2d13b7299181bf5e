package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import storecontent.ContentItemListener;
import storecontent.ContentViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarRecyclerBindingBase extends S.j_2 {

    /**
     * pageCallback and pageHandler are not final and stay null until assigned; only the recycler
     * view and toolbar are fixed at construction.
     */
    public ContentItemListener pageCallback;
    public final RecyclerView recyclerView;
    public ContentViewModel pageHandler;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBindingBase(S.c_2 _bindingComponent, View _root,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
