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

/**
 * Holds the views of a list screen with a header, tabs, a filter check box and a refreshable list;
 * detailModel and itemModel are left for subclasses.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public ListScreenBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            View root2,
            RoundedImageView avatarImage,
            DropdownTabLayout dropdownTabs,
            ConstraintLayout container,
            TextView titleText,
            AppBarLayout appBar,
            AppCompatCheckBox selectCheckBox,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView subtitleText,
            TabLayout tabLayout,
            TextView footerText) {
        super(bindingComponent, root, 3);
        // The root field gets root2, a view inside the layout, not the root passed to the
        // superclass; the two can differ.
        this.root = root2;
        this.avatarImage = avatarImage;
        this.dropdownTabs = dropdownTabs;
        this.container = container;
        this.titleText = titleText;
        this.appBar = appBar;
        this.selectCheckBox = selectCheckBox;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.footerText = footerText;
    }

    public final View root;
    public final RoundedImageView avatarImage;
    public final DropdownTabLayout dropdownTabs;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final AppBarLayout appBar;
    public final AppCompatCheckBox selectCheckBox;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final TextView footerText;

    /**
     * Not final and not set here; both stay null until something assigns them.
     */
    public ProductListViewModel detailModel;
    public FilterDialog itemModel;
}
