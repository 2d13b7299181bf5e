/*
 * Holds the views of a product-list screen with tabs, filter and sort controls, a refresh layout
 * and a recycler, plus detailModel and itemModel for subclasses to bind. The constructor only
 * stores the views and reserves three observable field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dornelor.library.core.view.round.RoundedImageView;
import net.dornelor.library.core.view.tabs.TabLayout;

import app.productlist.FilterDialog;
import I8.ProductListViewModel;
import tw.com.cydatro.app.shared.views.DropdownTabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    /**
     * Arguments are positional and several share a type, so passing them out of order would still
     * compile but put views in the wrong fields.
     */
    public ListScreenBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            View root2,
            RoundedImageView btnTop,
            DropdownTabLayout dropdownTabs,
            ConstraintLayout container,
            TextView filterButton,
            AppBarLayout appBar,
            AppCompatCheckBox layoutSwitch,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView countText,
            TabLayout tabLayout,
            TextView sortButton) {
        // The 3 is the number of observable local fields a subclass can register, indexed 0 to 2.
        super(bindingComponent, root, 3);
        // The badge field gets root2, a view inside the layout, not the root passed to the
        // superclass.
        this.badge = root2;
        this.btnTop = btnTop;
        this.dropdownTabs = dropdownTabs;
        this.container = container;
        this.filterButton = filterButton;
        this.appBar = appBar;
        this.layoutSwitch = layoutSwitch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.tabLayout = tabLayout;
        this.sortButton = sortButton;
    }

    public final View badge;
    public final RoundedImageView btnTop;
    public final DropdownTabLayout dropdownTabs;
    public final ConstraintLayout container;
    public final TextView filterButton;
    public final AppBarLayout appBar;
    public final AppCompatCheckBox layoutSwitch;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView countText;
    public final TabLayout tabLayout;
    public final TextView sortButton;

    /**
     * Not final and not set by the constructor, so they stay null until assigned.
     */
    public ProductListViewModel detailModel;
    public FilterDialog itemModel;
}
