package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.voucher.VoucherDetailHolder;
import app.voucher.VoucherViewModel;

/**
 * Base for a toolbar over tabs and a ViewPager2. listener and callback start null.
 */
public abstract class TabPagerBinding4 extends S.j_2 {

    // views
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    // variables
    public VoucherViewModel listener;
    public VoucherDetailHolder callback;

    /**
     * toolbar comes before tabLayout in the parameters, unlike the field order.
     */
    public TabPagerBinding4(S.c_2 bindingComponent, View rootView, ViewPager2 viewPager, MaterialToolbar toolbar, TabLayout tabLayout) {
        super(1, rootView, bindingComponent);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
