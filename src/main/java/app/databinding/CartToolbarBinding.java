/*
 * Abstract data-binding base for a layout with a toolbar, tabs, a list, a checkbox, two buttons
 * and a footer: the constructor stores each view it is given as a final public field, and two
 * mutable fields hold the detail model and the action handler that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.DetailActionHandler;
import productdetail.DetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartToolbarBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, these are not final and are not set in the constructor, so they stay
     * null until a subclass or caller assigns them.
     */
    public DetailViewModel headerModel;
    public DetailActionHandler headerViewModel;

    public final MaterialButton button;
    public final Group group;
    public final View divider;
    public final MaterialButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final LinearLayout footer;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public CartToolbarBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, Group group, View divider, MaterialButton actionButton, AppCompatCheckBox checkBox, LinearLayout container, LinearLayout footer, RecyclerView recyclerView, TextView titleText, TabLayout tabLayout, MaterialToolbar toolbar) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here 2.
        super(bindingComponent, root, 2);
        this.button = button;
        this.group = group;
        this.divider = divider;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.container = container;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
