/*
 * Abstract holder for a search screen with tabs. The constructor stores the pager, search field,
 * tabs, toolbar and clear button, and mPresenter and mViewModel keep the variables that a subclass
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTabsBinding extends ViewDataBinding {


    // views
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.ImageView clearButton;

    // bound variables
    public app.support.lazy.SearchResultListener mPresenter;
    public search.SearchViewModel mViewModel;

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.ImageView clearButton
        ) {
        // The 1 passed to ViewDataBinding reserves one observable field slot for a subclass to
        // watch.
        super(bindingComponent, root, 1);
        this.pager = pager;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.clearButton = clearButton;
    }
}
