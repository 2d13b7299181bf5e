package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import member.order.ConsumptionHelpDialog;

/**
 * Base for a pager with tabs and a toolbar. tabs is the Material Components TabLayout, not the one
 * from net.dornelor.library.
 */
public abstract class PagerToolbarBinding extends S.j_2 {
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public ConsumptionHelpDialog viewModel;

    /**
     * The parameter order is pager, toolbar, tabs, which differs from the field order.
     */
    public PagerToolbarBinding(S.c_2 bindingComponent, View root, ViewPager2 pager, MaterialToolbar toolbar,
                               TabLayout tabs) {
        super(0, root, bindingComponent);
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
