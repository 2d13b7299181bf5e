package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base holding a ViewPager2 and a Material TabLayout. It has no bound variables.
 */
public abstract class TabPagerBinding3 extends S.j_2 {

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerBinding3(S.c_2 bindingComponent, View root, ViewPager2 viewPager, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
