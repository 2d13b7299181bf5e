/*
 * Abstract holder for a tabbed page made of a toolbar, a TabLayout and a ViewPager2. It keeps a
 * VoucherViewModel as listener and a VoucherDetailHolder as callback for a subclass to bind. The
 * constructor stores the three views, and the super call passes 1 as the local field count,
 * leaving one observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.voucher.VoucherDetailHolder;
import app.voucher.VoucherViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    // views
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    // variables
    public VoucherViewModel listener;
    public VoucherDetailHolder callback;

    public TabPagerBinding4(DataBindingComponent bindingComponent, View rootView, ViewPager2 viewPager, MaterialToolbar toolbar, TabLayout tabLayout) {
        super(bindingComponent, rootView, 1);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
