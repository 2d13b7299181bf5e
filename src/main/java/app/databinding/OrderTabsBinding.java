/*
 * Abstract binding for a tabbed screen that keeps a toolbar, a ViewPager2 and a TabLayout from its
 * constructor, plus a MenuItemModel that callers assign.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.menu.MenuItemModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTabsBinding extends ViewDataBinding {
    public MenuItemModel mViewModel;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public OrderTabsBinding(DataBindingComponent bindingComponent, View root
        , ViewPager2 pager
        , MaterialToolbar toolbar
        , TabLayout tabs
    ) {
        // Zero observed-field slots. The pager argument comes first in the constructor but is
        // stored like the others.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.pager = pager;
        this.tabs = tabs;
    }
}
