/*
 * Abstract holder for a toolbar screen with a ConstraintLayout container, a MaterialButton, a
 * RelativeLayout, a RecyclerView, a title TextView and a MaterialToolbar, each kept in a public
 * final field. The 1 passed to the superclass reserves one observable field slot. formViewModel
 * and navigator are plain mutable fields with no setter or dirty flag here, so assigning them does
 * not schedule a rebind by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.couponorder.CouponApplyViewModel;
import couponorder.CouponOrderHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainToolbarBinding2 extends ViewDataBinding {

    public MainToolbarBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, MaterialButton button, RelativeLayout layout, RecyclerView recyclerView, TextView titleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public CouponApplyViewModel formViewModel;
    public CouponOrderHolder navigator;

    public final ConstraintLayout container;

    public final MaterialButton button;
    public final RelativeLayout layout;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final MaterialToolbar toolbar;
}
