package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import member.order.ConsumptionHelpDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a pager with tabs and a toolbar. tabs is the Material Components TabLayout, not the one
 * from net.dornelor.library.
 */
public abstract class PagerToolbarBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public ConsumptionHelpDialog viewModel;

    /**
     * The parameter order is pager, toolbar, tabs, which differs from the field order.
     */
    public PagerToolbarBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, MaterialToolbar toolbar,
                               TabLayout tabs) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
