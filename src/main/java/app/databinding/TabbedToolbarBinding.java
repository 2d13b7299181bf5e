/*
 * Holds the views of a toolbar with tabs: an app bar, a toolbar, an action button, title and
 * subtitle texts, a RecyclerView and a TabLayout. The 0 passed to ViewDataBinding registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import net.dornelor.library.core.view.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final AppBarLayout appBarLayout;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView subtitleText;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each view is stored exactly as given, so the caller decides which layout view fills each
     * field.
     */
    public TabbedToolbarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, MaterialButton actionButton, TextView titleText, RecyclerView recyclerView, TabLayout tabLayout, TextView subtitleText, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

}
