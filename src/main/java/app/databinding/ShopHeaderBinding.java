/*
 * Abstract base for a shop page header: it holds the app bar, dropdown tabs, tab layout, toolbar,
 * cover image, title and subtitle texts and a RecyclerView. It also holds a ProductClickHandler
 * data source and a CartViewModel presenter for subclasses to bind. The superclass is told to
 * reserve one observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.dornelor.library.core.view.tabs.TabLayout;

import app.cart.coroutine.CartViewModel;
import app.cart.coroutine.ProductClickHandler;
import tw.com.cydatro.app.shared.views.DropdownTabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final DropdownTabLayout dropdownTabs;
    public final TextView titleView;
    public final SimpleDraweeView coverImage;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public ProductClickHandler dataSource;
    public CartViewModel presenter;

    /**
     * Arguments run app bar, dropdown tabs, title, cover image, recycler, tab layout, subtitle,
     * toolbar, and subclasses must unpack their mapped views in this order.
     */
    public ShopHeaderBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, DropdownTabLayout dropdownTabs, TextView titleView, SimpleDraweeView coverImage, RecyclerView recyclerView, TabLayout tabLayout, TextView subtitleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.dropdownTabs = dropdownTabs;
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}
