/*
 * Abstract holder for a list page: a toolbar, a header with a title, a RecyclerView and an action
 * button inside a ConstraintLayout. It also holds the viewModel state and handler variables, which
 * start null until a subclass assigns them. The constructor stores the six views. The super call
 * passes 1 as the local field count, leaving one observable field slot for the subclass to track.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import brarerex.CouponSelectionListener;
import brarerex.BrareRexState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding {

    // views
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    // variables
    public BrareRexState viewModel;
    public CouponSelectionListener handler;

    public ListPageBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout container, MaterialButton actionButton, RelativeLayout headerLayout, RecyclerView recyclerView, TextView titleView, MaterialToolbar toolbar) {
        super(bindingComponent, rootView, 1);
        this.container = container;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
