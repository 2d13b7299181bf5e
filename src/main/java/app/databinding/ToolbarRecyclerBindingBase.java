/*
 * Holds the toolbar and recycler view of a content page plus assignable pageCallback and
 * pageHandler slots. Only the two views are set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import storecontent.ContentItemListener;
import storecontent.ContentViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {

    /**
     * pageCallback and pageHandler start null and are assigned after construction, while the
     * recycler and toolbar are fixed.
     */
    public ContentItemListener pageCallback;
    public final RecyclerView recyclerView;
    public ContentViewModel pageHandler;
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBindingBase(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        // A local field count of 1 reserves one observable-field slot in the runtime.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
