/*
 * Abstract base holding a main pager screen's views: a container LinearLayout, a toolbar, a
 * ViewPager2 and a TabLayout, along with a ToolbarHandler field that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.list2.ToolbarHandler;

public abstract class MainBaseBinding extends ViewDataBinding {

  /**
   * Public variable slot; this base class does not read it.
   */
  public ToolbarHandler pager;
  public final LinearLayout container;
  public final MaterialToolbar toolbar;
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;

  public MainBaseBinding(DataBindingComponent component, View view, LinearLayout container, MaterialToolbar toolbar, ViewPager2 viewPager, TabLayout tabLayout)
  {
    // No observable local fields are declared.
    super(component, view, 0);
    this.container = container;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
