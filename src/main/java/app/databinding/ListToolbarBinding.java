/*
 * Abstract holder for a list screen with a toolbar, a RecyclerView, an action button and three
 * text views. It declares no data variable of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView countView;
    public final RecyclerView listView;
    public final MaterialToolbar toolbar;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Assigned 0 in the static block, not at its declaration, so it is not a compile-time constant
     * and every read goes through the field.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public ListToolbarBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, TextView subtitleView, RecyclerView listView, TextView countView, MaterialToolbar toolbar, TextView titleView) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.listView = listView;
        this.countView = countView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
