package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.listing.FavoriteFragmentRef;

/**
 * Base for a pager screen with its tabs and toolbar, holding a FavoriteFragmentRef as view model.
 * The constructor takes toolbar before tabLayout.
 */
public abstract class PagerToolbarBinding2 extends S.j_2 {

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public FavoriteFragmentRef mViewModel;

    public PagerToolbarBinding2(S.c_2 _bindingComponent, View _root
        , ViewPager2 pager, MaterialToolbar toolbar, TabLayout tabLayout) {
        super(0, _root, _bindingComponent);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
