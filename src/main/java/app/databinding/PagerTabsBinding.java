package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base exposing a pager and its Material tab strip. 0 is passed as the local field count.
 */
public abstract class PagerTabsBinding extends S.j_2 {

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TabLayout tabLayout;

  public PagerTabsBinding(@Nullable S.c_2 bindingComponent, @NonNull View root,
      @NonNull ViewPager2 viewPager2, @NonNull TabLayout tabLayout) {
    super(0, root, bindingComponent);
    this.viewPager2 = viewPager2;
    this.tabLayout = tabLayout;
  }

}
