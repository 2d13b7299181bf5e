/*
 * Abstract holder for a tab-and-pager screen's ViewPager2, TabLayout and toolbar plus a bound
 * StoreListFragmentHolder. Binding logic is left to a subclass, and no observable fields are
 * declared.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.hilt.StoreListFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
  public StoreListFragmentHolder mPagerState;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  /**
   * The constructor takes toolbar before tabLayout, unlike the field order, so callers must pass
   * the views in parameter order.
   */
  public TabPagerBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 pager, MaterialToolbar toolbar, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
