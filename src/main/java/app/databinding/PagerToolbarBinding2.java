/*
 * Abstract binding base for a layout with a ViewPager2, a TabLayout and a MaterialToolbar, plus a
 * FavoriteFragmentRef variable for subclasses. It registers no observable fields with the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.listing.FavoriteFragmentRef;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PagerToolbarBinding2 extends ViewDataBinding {

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public FavoriteFragmentRef mViewModel;

    /**
     * The constructor takes the toolbar before the tab layout, which differs from the field order.
     */
    public PagerToolbarBinding2(DataBindingComponent _bindingComponent, View _root
        , ViewPager2 pager, MaterialToolbar toolbar, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
