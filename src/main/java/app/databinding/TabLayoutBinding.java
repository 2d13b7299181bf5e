package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.tabs.TabLayout;

/**
 * Abstract holder for one TabLayout. Subclasses add the binding logic.
 */
public abstract class TabLayoutBinding extends S.j_2 {

    public TabLayoutBinding(S.c_2 bindingComponent, View root, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.tabLayout = tabLayout;
    }

    public final TabLayout tabLayout;
}
