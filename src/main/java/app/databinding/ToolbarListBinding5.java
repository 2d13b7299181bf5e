package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.present.PresentItemListener;

/**
 * mViewModel is a plain public field, and this class sets no flag when it is assigned.
 */
public abstract class ToolbarListBinding5 extends S.j_2 {
    public PresentItemListener mViewModel;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding5(S.c_2 bindingComponent, View root
            , RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
