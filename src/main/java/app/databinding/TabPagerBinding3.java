/*
 * Abstract binding base that pairs a ViewPager2 with a TabLayout as final fields, with no
 * variables and no observed local fields, and ViewPagerTabBinding supplies the concrete bindings.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
