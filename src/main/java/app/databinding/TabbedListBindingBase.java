/*
 * Declares the shared state of a tabbed list screen binding: an event handler and a tab data
 * source as variables, plus eight views. The views are an app bar, a dropdown tab layout, a cover
 * image, a RecyclerView, a tab layout, a title text, a toolbar and a SmartRefreshLayout. The
 * constructor stores each view unchanged in its final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedListBindingBase extends ViewDataBinding {
    // variables
    public topic.detail.DetailFragmentHolder mEventHandler;
    public topic.detail.TabDataSource mDataSource;
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final tw.com.cydatro.app.shared.views.DropdownTabLayout dropdownTabs;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView coverImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final net.dornelor.library.core.view.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    public TabbedListBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @NonNull tw.com.cydatro.app.shared.views.DropdownTabLayout dropdownTabs
        , @NonNull com.facebook.drawee.view.SimpleDraweeView coverImage
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull net.dornelor.library.core.view.tabs.TabLayout tabLayout
        , @NonNull android.widget.TextView titleText
        , @NonNull com.google.android.material.appbar.MaterialToolbar toolbar
        , @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
    ) {
        // One observed local field, so the base class keeps one listener slot for an observable
        // that a subclass registers.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.dropdownTabs = dropdownTabs;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.refresh = refresh;
    }
}
