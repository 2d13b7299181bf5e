package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.hilt.StoreListFragmentHolder;

public abstract class TabPagerBinding extends S.j_2 {
  public StoreListFragmentHolder mPagerState;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  /**
   * The toolbar is the second parameter but is assigned last. Callers must follow parameter order,
   * not field order.
   */
  public TabPagerBinding(S.c_2 _bindingComponent, View _root,
      ViewPager2 pager, MaterialToolbar toolbar, TabLayout tabLayout) {
    super(0, _root, _bindingComponent);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
