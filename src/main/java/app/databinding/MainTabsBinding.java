/*
 * Abstract binding for a tabbed screen. It holds a ViewPager2, a TabLayout and a toolbar as final
 * views, plus a mutable InvoiceTabBinder field, pagerAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import checkoutinvoice.InvoiceTabBinder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {
  public InvoiceTabBinder pagerAdapter;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  /**
   * Arguments come as pager, toolbar, then tabLayout, which is not the field order.
   */
  public MainTabsBinding(final DataBindingComponent bindingComponent, final View view, final ViewPager2 pager,
      final MaterialToolbar toolbar, final TabLayout tabLayout) {
    super(bindingComponent, view, 0);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
