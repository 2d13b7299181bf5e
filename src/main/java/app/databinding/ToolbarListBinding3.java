/*
 * Abstract base that keeps a RecyclerView and a toolbar as final fields, plus a settable voucher
 * handler, and registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Public and mutable; nothing here notifies the binding when it changes.
     */
    public app.hilt.voucher.VoucherFragmentHolder handler;

    public ToolbarListBinding3(DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
