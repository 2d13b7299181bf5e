/*
 * Stores the pager, tabs and toolbar exactly as a concrete binding hands them over, and tracks no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.fragment.PickupFragmentHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Same views as the tab pager base but with a PickupFragmentHolder, which stays null until assigned.
 */
public abstract class ToolbarPagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    @Nullable
    public PickupFragmentHolder contentAdapter;

    /**
     * The parameter order is pager, toolbar, tabs, which differs from the field order. Because the
     * types differ, a swapped call fails to compile.
     */
    public ToolbarPagerBaseBinding(DataBindingComponent component, @NonNull View root, ViewPager2 pager, MaterialToolbar toolbar, TabLayout tabs) {
        super(component, root, 0);
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
