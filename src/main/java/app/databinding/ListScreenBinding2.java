package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.TextView titleView;

    public final android.widget.RelativeLayout bottomBar;

    public couponproduct.CouponProductViewModel sectionHandler;

    public couponproduct.FooterHandler footerHandler;

    /**
     * Parameter order differs from field order. The bottomBar comes third, before recyclerView,
     * titleView and toolbar.
     */
    public ListScreenBinding2(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.button.MaterialButton actionButton, android.widget.RelativeLayout bottomBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleView, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // Passes 1 as the first super argument, where most sibling bases here pass 0.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

}
