/*
 * Abstract base for a list screen. It keeps six views as final fields and two variable fields for
 * a subclass to bind. The constructor reserves one observable local field and assigns each view by
 * name, not by position.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public final android.widget.TextView selected;

    public final android.widget.RelativeLayout bottomBar;

    public couponproduct.CouponProductViewModel sectionHandler;

    /**
     * Typed as Object, so any handler can be stored, and a subclass must cast it before use.
     */
    public Object footerHandler;

    /**
     * Parameter order differs from field order. The bottomBar comes third, before recyclerView,
     * selected and toolbar.
     */
    public ListScreenBinding2(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.button.MaterialButton actionButton, android.widget.RelativeLayout bottomBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView selected, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // Registers one local field slot with the library base class.
        super(bindingComponent, root, 1);
        this.container = container;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.selected = selected;
        this.toolbar = toolbar;
    }

}
