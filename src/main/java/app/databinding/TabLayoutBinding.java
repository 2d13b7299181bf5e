/*
 * Abstract holder for a layout with a single TabLayout, kept in a public final field. The 0 passed
 * up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }

    public final TabLayout tabLayout;
}
