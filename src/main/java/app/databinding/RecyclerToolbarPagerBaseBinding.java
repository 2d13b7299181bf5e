/*
 * Binding base for a list screen with a toolbar and two public model fields. It is the only base
 * here that passes a local field count of 1, so ViewDataBinding reserves one slot for an observed
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.order.suborder.SubOrderListener;
import app.order.suborder.SubOrderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView, a MaterialToolbar and two model fields, a SubOrderViewModel and a
 * SubOrderListener.
 */
public abstract class RecyclerToolbarPagerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public SubOrderViewModel primaryModel;
    public SubOrderListener secondaryModel;

    public RecyclerToolbarPagerBaseBinding(DataBindingComponent component, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Reserves one local field slot, which lets a subclass observe a single field, unlike the
        // other bases, which pass 0.
        super(component, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
