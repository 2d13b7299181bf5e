/*
 * Holds a toolbar and a recycler view, together with a PresentItemListener variable. It passes
 * zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.present.PresentItemListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding5 extends ViewDataBinding {
    /**
     * This field is not final and stays null until it is assigned.
     */
    public PresentItemListener mViewModel;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding5(DataBindingComponent bindingComponent, View root
            , RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
