package app.databinding;

import android.view.View;

public abstract class ToolbarListBinding3 extends S.j_2 {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Starts null and is the only field the constructor does not set.
     */
    public app.hilt.voucher.VoucherFragmentHolder handler;

    public ToolbarListBinding3(S.c_2 bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
