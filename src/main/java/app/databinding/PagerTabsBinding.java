/*
 * Abstract binding holding a ViewPager2 and a Material TabLayout, both fixed at construction, and
 * reserving no observable field slots. TabPagerFragmentBinding supplies both from its mapped
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PagerTabsBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TabLayout tabLayout;

  public PagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ViewPager2 viewPager2, @NonNull TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    this.viewPager2 = viewPager2;
    this.tabLayout = tabLayout;
  }

}
